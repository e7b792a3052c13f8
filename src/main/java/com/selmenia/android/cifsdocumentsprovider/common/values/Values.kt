package com.selmenia.android.cifsdocumentsprovider.common.values

/** Protocol of a storage type, with the scheme of its URIs and its default port. */
enum class ProtocolType(val scheme: String, val defaultPort: Int) {
    /**
     * The scheme is used to build the URI prefix for the VFS clients. The port is used when a
     * connection has none.
     */
    SMB("smb", 445),
    FTP("ftp", 21),
    FTPS("ftps", 21),
    SFTP("sftp", 22),
}

/** Storage types (strings enum_storage_*). [value] is kept in the database. */
enum class StorageType(val value: String, val protocol: ProtocolType) {
    /**
     * value is stored in the database. Renaming one turns the stored rows into JCIFS through
     * from().
     */
    JCIFS("JCIFS", ProtocolType.SMB),
    SMBJ("SMBJ", ProtocolType.SMB),
    JCIFS_LEGACY("JCIFS_LEGACY", ProtocolType.SMB),
    APACHE_FTP("APACHE_FTP", ProtocolType.FTP),
    APACHE_FTPS("APACHE_FTPS", ProtocolType.FTPS),
    APACHE_SFTP("APACHE_SFTP", ProtocolType.SFTP),
    ;

    val defaultPort: Int get() = protocol.defaultPort

    companion object {
        val default = JCIFS
        /**
         * A null or unknown value gives JCIFS, never an error.
         */
        fun from(value: String?): StorageType = entries.firstOrNull { it.value == value } ?: default
    }
}

/** Result of a connection check. */
sealed class ConnectionResult {
    data object Success : ConnectionResult()
    /**
     * The cause defaults to a bare RuntimeException when none is given.
     */
    data class Warning(val cause: Throwable = RuntimeException()) : ConnectionResult()
    data class Failure(val cause: Throwable = RuntimeException()) : ConnectionResult()
}

/** Theme (strings enum_theme_*). */
enum class ThemeType(val value: String) {
    DEFAULT("default"),
    LIGHT("light"),
    DARK("dark"),
    ;

    companion object {
        val default = DEFAULT
        fun from(value: String?): ThemeType = entries.firstOrNull { it.value == value } ?: default
    }
}

/** Languages (strings enum_language_*), by BCP 47 tag. */
enum class Language(val code: String) {
    EN("en"),
    JA("ja"),
    AR("ar"),
    SK("sk"),
    /**
     * Matching is exact: "zh_CN" or "zh" falls back to EN.
     */
    ZH_CN("zh-CN"),
    ;

    companion object {
        val default = EN
        fun from(code: String?): Language = entries.firstOrNull { it.code == code } ?: default
    }
}

/** Sort orders of found hosts (strings host_sort_type_*). */
enum class HostSortType(val value: Int) {
    /**
     * The number is stored as an int preference, so existing numbers must stay as they are.
     */
    DetectionAscend(0),
    DetectionDescend(1),
    HostNameAscend(2),
    HostNameDescend(3),
    IpAddressAscend(4),
    IpAddressDescend(5),
    ;

    companion object {
        val default = DetectionAscend
        fun from(value: Int?): HostSortType = entries.firstOrNull { it.value == value } ?: default
    }
}

/** Documents that may offer thumbnails (strings edit_option_thumbnail_*), by MIME type prefix. */
enum class ThumbnailType(val mimeTypePrefix: String) {
    IMAGE("image"),
    AUDIO("audio"),
    VIDEO("video"),
    ;

    companion object {
        /**
         * There is no default: an unknown prefix gives null. Matching is exact, so a full MIME
         * type such as "image/png" also gives null. Callers pass the part before "/".
         */
        fun from(value: String?): ThumbnailType? = entries.firstOrNull { it.mimeTypePrefix == value }
    }
}

/** Where an SFTP private key comes from (strings edit_key_input_*). */
enum class KeyInputType {
    NOT_USED,
    EXTERNAL_FILE,
    IMPORTED,
}

/** FTP data connection mode. */
enum class FtpMode {
    ACTIVE,
    PASSIVE,
    ;

    companion object {
        val default = PASSIVE
        /**
         * Matched by constant name, which is what gets stored. Renaming ACTIVE or PASSIVE makes
         * stored rows fall back to PASSIVE.
         */
        fun from(value: String?): FtpMode = entries.firstOrNull { it.name == value } ?: default
    }
}

const val DEFAULT_ENCODING = "UTF-8"
/**
 * Used while the open file limit preference is unset.
 */
const val DEFAULT_OPEN_FILE_LIMIT = 10

/** Authority of the app's documents provider; its document IDs are `<connection id>/<path>`. */
const val PROVIDER_AUTHORITY = "com.selmenia.android.cifsdocumentsprovider.provider"
