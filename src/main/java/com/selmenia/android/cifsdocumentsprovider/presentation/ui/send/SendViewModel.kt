package com.selmenia.android.cifsdocumentsprovider.presentation.ui.send

import androidx.lifecycle.ViewModel
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendData
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState
import com.selmenia.android.cifsdocumentsprovider.domain.repository.SendRepository
import kotlinx.coroutines.flow.StateFlow

/** The Send screen: the items being sent and what the user does with them. */
class SendViewModel(private val sendRepository: SendRepository) : ViewModel() {
    val items: StateFlow<List<SendData>> = sendRepository.items

    fun confirmOverwrite() = sendRepository.confirmOverwrite()

    /** The user declined replacing: the items waiting to overwrite are cancelled. */
    fun declineOverwrite() = items.value.filter { it.state == SendDataState.OVERWRITE }.forEach { cancel(it) }

    fun cancel(item: SendData) = sendRepository.cancel(item.id)

    fun retry(item: SendData) = sendRepository.retry(item.id)

    fun remove(item: SendData) = sendRepository.remove(item.id)

    /** Leaving the screen: the items are dropped, and a send in progress stops. */
    fun close() = sendRepository.clear()
}
