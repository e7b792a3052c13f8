package com.selmenia.android.cifsdocumentsprovider.domain.model

import android.net.Uri

/** One shared file being sent: [source] into the folder tree [destination]; [progress] is the bytes written. */
data class SendData(
    val id: String,
    val source: Uri,
    val name: String,
    val size: Long,
    val destination: Uri,
    val state: SendDataState = SendDataState.READY,
    val progress: Long = 0,
    /** The user confirmed replacing an existing file of this name. */
    val overwrite: Boolean = false,
)

/**
 * Only CANCEL and FAILURE go back to READY (through retry). SUCCESS is never changed again.
 */
enum class SendDataState {
    READY, OVERWRITE, PROGRESS, SUCCESS, FAILURE, CANCEL;

    /** Waiting, sending or asking: not done yet. */
    val isActive get() = this == READY || this == OVERWRITE || this == PROGRESS
}
