package com.selmenia.android.cifsdocumentsprovider.data.storage.smbj;

public final class R {
  private R() {
  }
}
