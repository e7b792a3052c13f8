/*
 * Builds AppPreferencesDataStore objects for the Dagger graph. Each get call asks the Context
 * provider for a context and constructs a new data store, because no instance is kept here.
 */
package com.selmenia.android.cifsdocumentsprovider.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesDataStore_Factory implements Factory<AppPreferencesDataStore> {
  private final Provider<Context> contextProvider;

  public AppPreferencesDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesDataStore get() {
    // The Context is resolved at call time, not at construction, so the supplied provider alone
    // decides which Context each data store gets.
    return newInstance(contextProvider.get());
  }

  public static AppPreferencesDataStore_Factory create(Provider<Context> contextProvider) {
    return new AppPreferencesDataStore_Factory(contextProvider);
  }

  public static AppPreferencesDataStore newInstance(Context context) {
    return new AppPreferencesDataStore(context);
  }
}
