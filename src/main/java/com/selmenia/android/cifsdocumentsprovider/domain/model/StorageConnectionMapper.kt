/*
 * Builds the StorageConnection variant that matches a connection's protocol, passing only the
 * fields that protocol uses.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.model

import com.selmenia.android.cifsdocumentsprovider.common.values.ProtocolType
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection

/** The settings the storage client of this connection's type needs. */
fun RemoteConnection.toStorageConnection(): StorageConnection {
    // A blank or non-numeric port string becomes null.
    val port = port?.toIntOrNull()
    // Leading and trailing slashes are trimmed, so "/docs/a/" becomes "docs/a"; a null folder
    // becomes an empty string.
    val folder = folder?.trim('/').orEmpty()
    return when (storage.protocol) {
        ProtocolType.SMB -> StorageConnection.Cifs(
            storage, hostname, port, folder, user, password, domain, anonymous, enableDfs,
        )
        // FTP and FTPS share the Ftp variant, which carries the encoding, the FTP mode and the
        // implicit-FTPS flag.
        ProtocolType.FTP, ProtocolType.FTPS -> StorageConnection.Ftp(
            storage, hostname, port, folder, user, password, anonymous, encoding, ftpMode, isFtpsImplicit,
        )
        ProtocolType.SFTP -> StorageConnection.Sftp(
            storage, hostname, port, folder, user, password, keyFileUri, keyData, keyPassphrase, ignoreKnownHosts,
        )
    }
}
