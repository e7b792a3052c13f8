package com.selmenia.android.cifsdocumentsprovider.presentation

import android.app.NotificationManager
import android.content.Context
import dagger.Module
import dagger.Provides

/** What the graph can't construct for the presentation side. */
@Module
object PresentationModule {
    @Provides
    fun provideNotificationManager(context: Context): NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!
}
