package com.selmenia.android.cifsdocumentsprovider.domain.model

import android.provider.DocumentsContract
import com.selmenia.android.cifsdocumentsprovider.common.values.DEFAULT_ENCODING
import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.KeyInputType
import com.selmenia.android.cifsdocumentsprovider.common.values.PROVIDER_AUTHORITY
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.common.values.ThumbnailType

/**
 * One saved connection, with every field the Edit screen edits.
 * SFTP key: [keyFileUri] is a picked document read at connect time; [keyData] is an imported key's text.
 */
data class RemoteConnection(
    val id: String = "",
    val name: String = "",
    val storage: StorageType = StorageType.default,
    val domain: String? = null,
    val hostname: String = "",
    val port: String? = null,
    val enableDfs: Boolean = false,
    val user: String? = null,
    val password: String? = null,
    val anonymous: Boolean = false,
    val folder: String? = null,
    val keyFileUri: String? = null,
    val keyData: String? = null,
    val keyPassphrase: String? = null,
    val ignoreKnownHosts: Boolean = false,
    val encoding: String = DEFAULT_ENCODING,
    val ftpMode: FtpMode = FtpMode.default,
    val isFtpsImplicit: Boolean = false,
    val optionSafeTransfer: Boolean = false,
    val optionReadOnly: Boolean = false,
    val optionAddExtension: Boolean = false,
    val optionThumbnailTypes: List<ThumbnailType> = emptyList(),
) {
    /**
     * When both are set, keyData wins over keyFileUri.
     */
    val keyInputType: KeyInputType
        get() = when {
            keyData != null -> KeyInputType.IMPORTED
            keyFileUri != null -> KeyInputType.EXTERNAL_FILE
            else -> KeyInputType.NOT_USED
        }

    /** The storage URI shown in Edit, e.g. `smb://host:445/folder/`. */
    val storageUri: String
        get() {
            // A blank port is left out rather than printed as a bare colon.
            val port = port?.takeIf { it.isNotBlank() }?.let { ":$it" } ?: ""
            // Slashes are trimmed, so "/share/docs/" and "share/docs" both give "share/docs/".
            // With host "nas" and port "445" the result is "<scheme>://nas:445/share/docs/". No
            // folder gives a trailing "/".
            val path = folder?.trim('/')?.takeIf { it.isNotEmpty() }?.let { "$it/" } ?: ""
            return "${storage.protocol.scheme}://$hostname$port/$path"
        }

    /** The provider's tree URI of this connection (root document ID `<id>/`), shown in Edit. */
    val providerUri: String
        get() = DocumentsContract.buildTreeDocumentUri(PROVIDER_AUTHORITY, "$id/").toString()
}
