package com.selmenia.android.cifsdocumentsprovider.data.storage.manager;

public final class R {
  private R() {
  }
}
