package com.selmenia.android.cifsdocumentsprovider.domain.repository

import android.net.Uri
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.DocumentFileManager
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendData
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState.CANCEL
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState.FAILURE
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState.OVERWRITE
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState.PROGRESS
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState.READY
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState.SUCCESS
import java.io.IOException
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sends shared files into picked folder trees, one at a time, through [DocumentFileManager]. A name that already
 * exists there waits in [OVERWRITE] until [confirmOverwrite].
 */
class SendRepository(
    private val documentFileManager: DocumentFileManager,
    dispatcher: CoroutineDispatcher,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later sends.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * The mutex serialises sendReady, so only one item is ever sent at a time.
     */
    private val queue = Mutex()
    private val _items = MutableStateFlow<List<SendData>>(emptyList())
    val items: StateFlow<List<SendData>> = _items.asStateFlow()

    /** Queues [sources] for the folder tree [destination] and sends them. */
    fun send(sources: List<Uri>, destination: Uri) {
        scope.launch {
            val added = sources.map { uri ->
                val name = documentFileManager.getFileName(uri) ?: uri.lastPathSegment.orEmpty()
                // With no display name, the last path segment is used, or "" when the URI has
                // none.
                SendData(UUID.randomUUID().toString(), uri, name, documentFileManager.getFileSize(uri), destination)
            }
            _items.update { it + added }
            sendReady()
        }
    }

    /** Replaces the existing files of every item waiting in [OVERWRITE]. */
    fun confirmOverwrite() {
        // A null ID means every item waiting in OVERWRITE. overwrite = true stops sendItem asking
        // again.
        if (change(null, setOf(OVERWRITE)) { copy(state = READY, overwrite = true) }) scope.launch { sendReady() }
    }

    fun cancel(id: String) {
        change(id, setOf(READY, OVERWRITE, PROGRESS)) { copy(state = CANCEL) }
    }

    fun retry(id: String) {
        // overwrite is reset, so an existing file is asked about again.
        if (change(id, setOf(CANCEL, FAILURE)) { copy(state = READY, progress = 0, overwrite = false) }) {
            scope.launch { sendReady() }
        }
    }

    /** Drops the item; one being sent stops. */
    fun remove(id: String) = _items.update { list -> list.filter { it.id != id } }

    /** Drops every item; the one being sent stops. */
    fun clear() = _items.update { emptyList() }

    /** Sends the [READY] items one by one; concurrent calls queue up behind the one sending. */
    private suspend fun sendReady() = queue.withLock {
        // Each pass moves the first READY item off READY (to OVERWRITE, PROGRESS, CANCEL or a
        // final state), so the loop ends.
        while (true) sendItem(_items.value.firstOrNull { it.state == READY } ?: break)
    }

    private fun sendItem(item: SendData) {
        // runCatching is inline, so each bare return below leaves sendItem and skips the final
        // state change. The item keeps OVERWRITE, CANCEL or its removal.
        val result = runCatching {
            val existing = documentFileManager.findFile(item.destination, item.name)
            if (existing != null && !item.overwrite) {
                change(item.id, setOf(READY)) { copy(state = OVERWRITE) }
                return
            }
            // This fails if the item was cancelled or removed since it was picked.
            if (!change(item.id, setOf(READY)) { copy(state = PROGRESS) }) return
            val bytes = documentFileManager.readBytes(item.source)
            // The whole file is read into memory first, so a cancel during the read is caught only
            // here.
            if (!isSending(item.id)) return // cancelled or removed while reading
            val target = existing ?: documentFileManager.createFile(item.destination, item.name, MIME_TYPE)
                ?: throw IOException("Cannot create ${item.name}")
            // The file is written in 64 KiB chunks. 150 KiB writes 65536, 65536 and 22528 bytes,
            // and progress reads 65536, 131072, 153600. An empty file skips the loop and ends as
            // an empty SUCCESS.
            documentFileManager.openOutputStream(target).use { out ->
                for (offset in bytes.indices step CHUNK) {
                    // The check runs per chunk, so cancel or remove stops the write within one
                    // chunk.
                    if (!isSending(item.id)) return
                    val end = min(offset + CHUNK, bytes.size)
                    out.write(bytes, offset, end - offset)
                    change(item.id, setOf(PROGRESS)) { copy(progress = end.toLong()) }
                }
            }
        }
        // READY is included because a throw before PROGRESS (e.g. in findFile) would otherwise
        // leave the item READY and sendReady would pick it again forever. A cancelled item is not
        // READY or PROGRESS, so it stays CANCEL.
        change(item.id, setOf(READY, PROGRESS)) { copy(state = if (result.isSuccess) SUCCESS else FAILURE) }
    }

    private fun isSending(id: String) = _items.value.any { it.id == id && it.state == PROGRESS }

    /** Applies [block] to the item [id] (all items if null) whose state is one of [from]; true if any changed. */
    private fun change(id: String?, from: Set<SendDataState>, block: SendData.() -> SendData): Boolean {
        var changed = false
        // update may run the lambda more than once under contention, so changed is reset at its
        // start to reflect only the applied pass.
        _items.update { list ->
            changed = false
            list.map { if ((id == null || it.id == id) && it.state in from) it.block().also { changed = true } else it }
        }
        return changed
    }

    private companion object {
        const val MIME_TYPE = "application/octet-stream"
        const val CHUNK = 64 * 1024
    }
}
