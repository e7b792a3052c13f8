/*
 * Builds NotificationRepository instances for Dagger. The constructor only stores a Context
 * provider and a NotificationManager provider. Each get call reads both providers and passes the
 * values to newInstance. create wraps the providers without reading them, so nothing is resolved
 * until get runs.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationRepository_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationRepository get() {
    // Both providers are read on every call and newInstance always constructs a new repository, so
    // each get returns a distinct object.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationRepository_Factory(contextProvider, notificationManagerProvider);
  }

  public static NotificationRepository newInstance(Context context,
      NotificationManager notificationManager) {
    return new NotificationRepository(context, notificationManager);
  }
}
