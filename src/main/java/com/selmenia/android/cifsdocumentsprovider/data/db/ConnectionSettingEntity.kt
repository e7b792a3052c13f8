package com.selmenia.android.cifsdocumentsprovider.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved connection (see RemoteConnection). Storage type as its value, thumbnail types comma-joined, FTP mode by name. */
@Entity(tableName = "connection_setting")
data class ConnectionSettingEntity(
    @PrimaryKey val id: String,
    val name: String,
    val storage: String,
    val domain: String?,
    val host: String,
    val port: String?,
    @ColumnInfo(name = "enable_dfs") val enableDfs: Boolean,
    val user: String?,
    val password: String?,
    val anonymous: Boolean,
    val folder: String?,
    @ColumnInfo(name = "key_file_uri") val keyFileUri: String?,
    @ColumnInfo(name = "key_data") val keyData: String?,
    @ColumnInfo(name = "key_passphrase") val keyPassphrase: String?,
    @ColumnInfo(name = "ignore_known_hosts") val ignoreKnownHosts: Boolean,
    val encoding: String,
    @ColumnInfo(name = "ftp_mode") val ftpMode: String,
    @ColumnInfo(name = "ftps_implicit") val isFtpsImplicit: Boolean,
    @ColumnInfo(name = "option_safe_transfer") val optionSafeTransfer: Boolean,
    @ColumnInfo(name = "option_read_only") val optionReadOnly: Boolean,
    @ColumnInfo(name = "option_add_extension") val optionAddExtension: Boolean,
    @ColumnInfo(name = "option_thumbnail_types") val optionThumbnailTypes: String,
    @ColumnInfo(name = "sort_order") val sortOrder: Int,
)
