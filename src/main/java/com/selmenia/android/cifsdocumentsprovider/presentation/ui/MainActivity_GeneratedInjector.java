/*
 * Contract through which the dependency graph injects into a given MainActivity.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
