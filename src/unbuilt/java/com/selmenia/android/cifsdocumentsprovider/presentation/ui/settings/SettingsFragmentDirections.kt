/*
 * Builds the navigation actions that leave the settings screen. One opens a list dialog and packs
 * its arguments into a Bundle; the other opens the library screen with no arguments. The outer
 * constructor is private, so callers get these only from the companion's functions.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selmenia.android.cifsdocumentsprovider.presentation.R

class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToListDialog(
    val key: String,
    val title: String,
    val items: Array<String>,
    val selected: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_listDialog

    /**
     * A new Bundle is built on each read, under fixed string keys; selected is 0 unless given.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("key", this.key)
        result.putString("title", this.title)
        result.putStringArray("items", this.items)
        result.putInt("selected", this.selected)
        return result
      }
  }

  companion object {
    public fun actionSettingsFragmentToListDialog(
      key: String,
      title: String,
      items: Array<String>,
      selected: Int = 0
    ): NavDirections = ActionSettingsFragmentToListDialog(key, title, items, selected)

    /**
     * Carries only the action ID, so its arguments Bundle is empty.
     */
    public fun actionSettingsFragmentToLibraryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_libraryFragment)
  }
}
