package com.selmenia.android.cifsdocumentsprovider.domain.repository

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.provider.ProviderService

/** The app's notifications. */
class NotificationRepository(
    private val context: Context,
    private val notificationManager: NotificationManager,
) {
    /** The provider notification while files are open, for [ProviderService]. */
    @Volatile var providerNotification: Notification? = null
        private set

    /**
     * Lists the open [files] in the provider notification, shown from [ProviderService] when [foreground];
     * removes it when none is open.
     */
    fun showProviderNotification(files: List<String>, foreground: Boolean) {
        // ProviderService reads providerNotification when it starts.
        val service = Intent(context, ProviderService::class.java)
        // The service is stopped before the notification is cancelled, so it doesn't outlive an
        // empty list.
        if (files.isEmpty()) {
            providerNotification = null
            context.stopService(service)
            notificationManager.cancel(PROVIDER_NOTIFICATION_ID)
            return
        }
        val notification = builder(PROVIDER_CHANNEL_ID, R.string.notification_channel_name_provider)
            .setContentTitle(context.getString(R.string.notification_title_provider))
            .setContentText(files.joinToString())
            .setStyle(Notification.BigTextStyle().bigText(files.joinToString("\n")))
            .setOngoing(true)
            .build()
        // This is set before startForegroundService, so the service finds it when it starts.
        providerNotification = notification
        if (foreground) context.startForegroundService(service)
        notificationManager.notify(PROVIDER_NOTIFICATION_ID, notification)
    }

    /** Tells the user that a provider operation failed, with the failure's [message]. */
    fun showProviderError(message: String) {
        // A Toast needs a Looper thread, and callers may be on worker or binder threads, so this
        // posts to the main looper.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, context.getString(R.string.provider_error_message, message), Toast.LENGTH_LONG).show()
        }
    }

    /** Tells the user that the shared files were sent (every item is done). */
    fun showSendCompleted() = notificationManager.notify(
        SEND_NOTIFICATION_ID,
        builder(SEND_CHANNEL_ID, R.string.notification_channel_name_send)
            .setContentTitle(context.getString(R.string.notification_title_send_completed))
            .setAutoCancel(true)
            .build(),
    )

    /** A notification builder on the channel [channelId] (created named [nameId]), with the app's icon. */
    private fun builder(channelId: String, nameId: Int): Notification.Builder {
        // Creating an existing channel again leaves its importance, so the user's channel settings
        // survive each call.
        notificationManager.createNotificationChannel(
            NotificationChannel(channelId, context.getString(nameId), NotificationManager.IMPORTANCE_LOW),
        )
        return Notification.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification)
    }

    companion object {
        /**
         * Public, since ProviderService posts its foreground notification under this same ID.
         */
        const val PROVIDER_NOTIFICATION_ID = 1
        private const val PROVIDER_CHANNEL_ID = "provider"
        private const val SEND_NOTIFICATION_ID = 2
        private const val SEND_CHANNEL_ID = "send"
    }
}
