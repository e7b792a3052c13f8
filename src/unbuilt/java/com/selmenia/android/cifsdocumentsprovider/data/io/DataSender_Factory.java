/*
 * Supplies DataSender instances to Dagger by looking up a Context from the injected provider and
 * passing it to the DataSender constructor.
 */
package com.selmenia.android.cifsdocumentsprovider.data.io;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSender_Factory implements Factory<DataSender> {
  private final Provider<Context> contextProvider;

  public DataSender_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSender get() {
    // Each call asks the provider again and builds a new DataSender, so nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static DataSender_Factory create(Provider<Context> contextProvider) {
    return new DataSender_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build a DataSender without a provider.
   */
  public static DataSender newInstance(Context context) {
    return new DataSender(context);
  }
}
