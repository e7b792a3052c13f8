/*
 * Builds navigation directions for a global action that opens a message dialog, packing a required
 * message plus an optional title and button labels into a Bundle. Callers use the companion
 * factory, which hides the data class behind NavDirections, and navigation reads its action id and
 * arguments.
 */
package com.selmenia.android.cifsdocumentsprovider

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated, so callers go through the
 * companion object.
 */
public class NavGraphDirections private constructor() {
  private data class ActionGlobalMessageDialog(
    public val message: String,
    public val title: String? = null,
    public val positiveText: String? = null,
    public val neutralText: String? = null,
    public val negativeText: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_global_messageDialog

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, and null optional fields are still stored
        // under their keys.
        val result = Bundle()
        result.putString("message", this.message)
        result.putString("title", this.title)
        result.putString("positiveText", this.positiveText)
        result.putString("neutralText", this.neutralText)
        result.putString("negativeText", this.negativeText)
        return result
      }
  }

  public companion object {
    public fun actionGlobalMessageDialog(
      message: String,
      title: String? = null,
      positiveText: String? = null,
      neutralText: String? = null,
      negativeText: String? = null,
    ): NavDirections = ActionGlobalMessageDialog(message, title, positiveText, neutralText,
        negativeText)
  }
}
