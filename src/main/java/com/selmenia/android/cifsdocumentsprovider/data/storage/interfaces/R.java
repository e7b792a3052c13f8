package com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces;

public final class R {
  private R() {
  }
}
