package com.selmenia.android.cifsdocumentsprovider.data.storage.apache;

public final class R {
  private R() {
  }
}
