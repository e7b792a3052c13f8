package com.selmenia.android.cifsdocumentsprovider.presentation.provider

import android.app.Service
import android.content.Intent
import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.domain.repository.NotificationRepository

/** Keeps the app in the foreground, showing the provider notification, while files are open ("use foreground service"). */
class ProviderService : Service() {
    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = (application as App).graph.notificationRepository.get().providerNotification
        if (notification == null) stopSelf() else startForeground(NotificationRepository.PROVIDER_NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }
}
