/*
 * Declares a single method that takes a SendFragment instance for dependency injection.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.send;

public interface SendFragment_GeneratedInjector {
  void injectSendFragment(SendFragment sendFragment);
}
