/*
 * Turns one push message's data bundle into a system notification. showNotification first picks
 * the link: the route's app link, or the feed link when "route" is blank. It wraps that link in a
 * PendingIntent for DeeplinkHandler and makes sure the channel exists on Android O and later. It
 * then posts the notification with the title, or the app name when the title is blank, and uses
 * the message as both the short and the expanded text. The link's hash serves as both the
 * PendingIntent request code and the notification id.
 */
package com.weldatra.advodroid.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows a push message (GCM data: "title", "message" and "route", the link of what it is about,
 * sc://... or https://...#feed/{id}) as a notification; tapping it opens the route's app link
 * through DeeplinkHandler, or the feed when the message has no route.
 */
public class PushNotificationManager {
    private static final String CHANNEL_ID = "push";

    private final Context context;
    private final Bundle data;

    public PushNotificationManager(Context context, Bundle data) {
        this.context = context;
        this.data = data;
    }

    public void showNotification() {
        String route = data.getString("route");
        // A null, empty or whitespace-only route counts as missing, and the notification then
        // opens the feed.
        String link = StringUtils.isNotBlank(route) ? RouteHelper.getSCLinkFromRoute(route) : RouteHelper.getSCLinkFeed();
        Intent open = new Intent(context, DeeplinkHandler.class)
                .setData(Uri.parse(link))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Messages with the same link share this id. A later one therefore replaces the earlier
        // notification, and FLAG_UPDATE_CURRENT refreshes the existing PendingIntent for it.
        // Messages with different links produce separate notifications.
        int id = link.hashCode();
        PendingIntent tap = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on. Creating a channel whose id already exists is
            // allowed, so this step can run for every message.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String title = data.getString("title");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(StringUtils.isNotBlank(title) ? title : context.getString(R.string.app_name))
                .setContentText(data.getString("message"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data.getString("message")))
                .setContentIntent(tap)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
