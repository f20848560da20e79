/*
 * Turns each incoming push message into a notification that opens MainActivity, passing the
 * message's click_action and id data as extras. A data-only message has no notification part, so
 * reading its title throws; the exception is caught and only logged, and no notification appears.
 * The static notifID gives each notification and its PendingIntent their own id.
 */
package com.vallatia.amlakplus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Shared by all instances and only incremented, so ids grow for the life of the process and
     * start again at 0 in a new one.
     */
    public static int notifID = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            String título = remoteMessage.getNotification().getTitle();
            String mensaje = remoteMessage.getNotification().getBody();
            String click_action = (String) remoteMessage.getData().get("click_action");
            String id = (String) remoteMessage.getData().get("id");
            showNotification(título, mensaje, click_action, id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showNotification(String título, String mensaje, String actividad, String id) {
        // With notifID as the request code, each PendingIntent stays distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notification_action", actividad);
        intent.putExtra("notification_file_id", id);
        // From Android 12 on, for the targetSdkVersion the manifest declares, a PendingIntent must say
        // whether it is mutable; without it getActivity throws and the message gets no notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifID, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "AmlakPlus";

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps its first importance, but the
            // description is replaced with each message's body.
            NotificationChannel channel = new NotificationChannel(channelId, "AmlakPlus", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(mensaje);
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentTitle(título);
        builder.setContentText(mensaje);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        builder.setSound(defaultSound);
        builder.setColor(Color.parseColor("#FFD600"));
        builder.setContentIntent(pendingIntent);
        builder.setChannelId("AmlakPlus");
        // -1 is PRIORITY_LOW, which sets the importance before Android O, where channels do not
        // exist.
        builder.setPriority(-1);

        manager.notify(notifID, builder.build());
        // Incremented only after notify, so the notification id matches the PendingIntent's
        // request code.
        notifID += 1;
    }
}
