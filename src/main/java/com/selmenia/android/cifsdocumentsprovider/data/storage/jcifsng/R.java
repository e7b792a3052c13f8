package com.selmenia.android.cifsdocumentsprovider.data.storage.jcifsng;

public final class R {
  private R() {
  }
}
