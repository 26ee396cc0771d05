/*
 * Creates notification channels and posts or cancels notifications. On Android O and later,
 * showHeadsUpSilentNotification first makes a high-importance channel for each notification id,
 * then posts with vibration off. showSigningNotification posts on the channel named by
 * default_firebase_notification_channel_id, which createSigningNotificationChannel must have
 * created first on O and later, and it posts only when the notification permission is granted.
 * Posting with an id already on screen replaces that notification, and removeNotification cancels
 * by the same id.
 */
package com.taltevio.erste.ui.shared.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.taltevio.erste.R;

import androidx.core.content.ContextCompat;

import org.joda.time.DateTime;

import timber.log.Timber;

/*
 * Provides functions to set up notifications.
 */
public class NotificationUtils {
    /**
     * Public id that callers can pass to showHeadsUpSilentNotification or removeNotification; it
     * also yields the channel erste_channel_420.
     */
    public static final int ID_INBOX_MESSAGE = 420;

    /**
     * Used when building notification for payments to sign.
     */
    private static final int ID_SIGNING = 421;

    /**
     * %d receives the notification id, giving one channel per id.
     */
    private static final String CHANNEL_ID_FORMAT = "erste_channel_%d";

    private NotificationUtils() {
        throw new AssertionError("Utility class should not be instantiated.");
    }

    /**
     * Only callable on API 26 and later, so callers must check the SDK version first; a
     * single-element pattern of 0 waits zero milliseconds and never vibrates, muting the channel's
     * vibration.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context, String channelId, String channelName, int priority) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(channelId, channelName, priority);
        channel.setVibrationPattern(new long[]{0L});
        notificationManager.createNotificationChannel(channel);
    }

    public static void createSigningNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Has an empty body, so it has no effect on the channel.
            AbstractNotificationPreparer.prepareNotifications();

            // The id and name come from string resources; showSigningNotification reads the same
            // id again, so both refer to one channel.
            NotificationChannel channel = new NotificationChannel(
                    context.getString(R.string.default_firebase_notification_channel_id),
                    context.getString(R.string.transactions_for_signing),
                    NotificationManager.IMPORTANCE_HIGH);

            channel.setVibrationPattern(new long[]{0L});

            notificationManager.createNotificationChannel(channel);
        }
    }

    @SuppressLint("DefaultLocale")
    private static String getChannelId(int channelId) {
        return String.format(CHANNEL_ID_FORMAT, channelId);
    }

    public static void removeNotification(Context context, int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }

    public static void showHeadsUpSilentNotification(Context context, int notificationId, String title, String message, PendingIntent pendingIntent) {
        String channelId = getChannelId(notificationId);

        // Channels exist only from Android O; earlier versions ignore the channel id passed to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, channelId, title, NotificationManager.IMPORTANCE_HIGH);
        }

        // Priority 1 is PRIORITY_HIGH, which decides heads-up display before Android O, where the
        // channel importance takes over; auto-cancel removes the notification when it is tapped.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(context, R.color.erste_blue))
                .setAutoCancel(true)
                .setVibrate(new long[]{0L})
                .setPriority(1)
                .setWhen(DateTime.now().getMillis())
                .build();

        NotificationManagerCompat.from(context).notify(notificationId, notification);
    }

    public static void showSigningNotification(Context context, String title, String message, PendingIntent pendingIntent) {
        // Without the POST_NOTIFICATIONS grant the call only logs a warning and posts nothing.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            Timber.w("Notification permission not granted!");

            return;
        }

        // setDefaults(-1) is DEFAULT_ALL, enabling default sound, vibration and lights.
        Notification notification = new NotificationCompat.Builder(context, context.getString(R.string.default_firebase_notification_channel_id))
                .setDefaults(-1)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(context, R.color.erste_blue))
                .setAutoCancel(true)
                .setPriority(1)
                .setWhen(DateTime.now().getMillis())
                .build();

        NotificationManagerCompat.from(context).notify(ID_SIGNING, notification);
    }
}
