package com.selmenia.android.cifsdocumentsprovider.domain;

public final class R {
  private R() {
  }
}
