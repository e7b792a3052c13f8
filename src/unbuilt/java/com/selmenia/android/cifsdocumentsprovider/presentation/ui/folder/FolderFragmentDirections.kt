/*
 * Forwards the global message-dialog action to NavGraphDirections with its arguments unchanged, so
 * the folder screen can reach that dialog through its own directions class.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder

import androidx.navigation.NavDirections
import com.selmenia.android.cifsdocumentsprovider.NavGraphDirections

class FolderFragmentDirections private constructor() {
  companion object {
    /**
     * Only message is required; the title and button texts pass on as null when omitted.
     */
    fun actionGlobalMessageDialog(
      message: String,
      title: String? = null,
      positiveText: String? = null,
      neutralText: String? = null,
      negativeText: String? = null,
    ): NavDirections = NavGraphDirections.actionGlobalMessageDialog(
        message,
        title,
        positiveText,
        neutralText,
        negativeText
    )
  }
}
