/*
 * Converts between the stored ConnectionSettingEntity row and the RemoteConnection model, field by
 * field, so a connection can be read from and written to the database. Storage type, FTP mode and
 * thumbnail types are held as text in the entity and parsed back when read. The sort order exists
 * only in the entity, so the caller supplies it when saving.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.model

import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.common.values.ThumbnailType
import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingEntity

/**
 * Thumbnail types are split on commas, and any piece that ThumbnailType.from maps to null is
 * dropped by mapNotNull rather than failing the read.
 */
fun ConnectionSettingEntity.toModel() = RemoteConnection(
    id = id,
    name = name,
    storage = StorageType.from(storage),
    domain = domain,
    hostname = host,
    port = port,
    enableDfs = enableDfs,
    user = user,
    password = password,
    anonymous = anonymous,
    folder = folder,
    keyFileUri = keyFileUri,
    keyData = keyData,
    keyPassphrase = keyPassphrase,
    ignoreKnownHosts = ignoreKnownHosts,
    encoding = encoding,
    ftpMode = FtpMode.from(ftpMode),
    isFtpsImplicit = isFtpsImplicit,
    optionSafeTransfer = optionSafeTransfer,
    optionReadOnly = optionReadOnly,
    optionAddExtension = optionAddExtension,
    optionThumbnailTypes = optionThumbnailTypes.split(',').mapNotNull { ThumbnailType.from(it) },
)

/**
 * Thumbnail types are written as their mimeTypePrefix values joined by commas, for toModel to
 * split again. The FTP mode is stored by its enum name.
 */
fun RemoteConnection.toEntity(sortOrder: Int) = ConnectionSettingEntity(
    id = id,
    name = name,
    storage = storage.value,
    domain = domain,
    host = hostname,
    port = port,
    enableDfs = enableDfs,
    user = user,
    password = password,
    anonymous = anonymous,
    folder = folder,
    keyFileUri = keyFileUri,
    keyData = keyData,
    keyPassphrase = keyPassphrase,
    ignoreKnownHosts = ignoreKnownHosts,
    encoding = encoding,
    ftpMode = ftpMode.name,
    isFtpsImplicit = isFtpsImplicit,
    optionSafeTransfer = optionSafeTransfer,
    optionReadOnly = optionReadOnly,
    optionAddExtension = optionAddExtension,
    optionThumbnailTypes = optionThumbnailTypes.joinToString(",") { it.mimeTypePrefix },
    sortOrder = sortOrder,
)
