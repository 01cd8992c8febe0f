package com.weldatra.advodroid.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.Backend;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
  @Rule
  public Backend backend = new Backend();

  private final Application app = RuntimeEnvironment.getApplication();

  /** After an app update the token is registered again, even one the server had before. */
  @Test
  public void appUpdateRegistersTheDeviceTokenWithTheServer() throws Exception {
    StateManager.setSession("sid-u1-101", "sid-u1-101", "101", "u1", "p11");
    // The token is stored as the device token before the update broadcast, so registration must
    // happen even though the app already holds it.
    String token = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_sender_id), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
    StateManager.setDeviceToken(app, token);

    // setPackage limits the broadcast to the app's own receivers.
    app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
    // Idling the main looper runs the receiver, which is expected to start the registration
    // service.
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
    // The recorded intent is run synchronously, so the backend data can be read right after.
    Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();

    JsonArray devices = backend.server.data.getAsJsonArray("devices");
    // Exactly one device entry shows that the token was registered once.
    assertEquals(1, devices.size());
    JsonObject device = devices.get(0).getAsJsonObject();
    assertEquals("u1", device.get("user_id").getAsString());
    assertEquals(token, device.get("device_token").getAsString());
  }

  /** A push message shows a notification; its tap hands the post's link to the link handler. */
  @Test
  public void pushShowsANotificationWhoseTapOpensThePost() throws Exception {
    Bundle data = new Bundle();
    data.putString("title", "Town hall");
    data.putString("message", "See you on Friday");
    data.putString("route", "https://acme.example/acme/101/sc4?redirect=true#feed/f101");
    // startCommand(0, 1) delivers the receive intent with flags 0 and start id 1.
    Robolectric.buildService(SCGcmListenerService.class, new Intent(GcmListenerService.ACTION_RECEIVE).putExtras(data))
        .create().startCommand(0, 1);

    List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Town hall", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // Sending the notification's pending intent records the activity it starts on the shadow
    // application.
    shown.get(0).contentIntent.send();
    Intent tap = shadowOf(app).getNextStartedActivity();
    assertEquals(DeeplinkHandler.class.getName(), tap.getComponent().getClassName());
    assertEquals("sc://post/f101?deep_link_origin=email_deeplink", tap.getDataString());
  }

  /** A message without a route opens the feed: its tap's link opens the main screen. */
  @Test
  public void aPushWithNoRouteOpensTheFeed() throws Exception {
    Bundle data = new Bundle();
    data.putString("message", "No route given");
    Robolectric.buildService(SCGcmListenerService.class, new Intent(GcmListenerService.ACTION_RECEIVE).putExtras(data))
        .create().startCommand(0, 1);
    shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent.send();
    // The link handler is run with the tap's intent, and it is expected to start the main screen
    // when no route was given.
    Robolectric.buildActivity(DeeplinkHandler.class, shadowOf(app).getNextStartedActivity()).setup();
    assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  /** On a phone set to Turkish a pushed route keeps its name in the link its tap opens. */
  @Test
  public void aPushedRouteKeepsItsNameOnAPhoneSetToTurkish() throws Exception {
    Locale before = Locale.getDefault();
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      Bundle data = new Bundle();
      data.putString("message", "Your profile");
      data.putString("route", "sc://profile");
      Robolectric.buildService(SCGcmListenerService.class, new Intent(GcmListenerService.ACTION_RECEIVE).putExtras(data))
          .create().startCommand(0, 1);
      shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent.send();
      assertEquals("sc://profile?deep_link_origin=push_deeplink", shadowOf(app).getNextStartedActivity().getDataString());
    } finally {
      // The previous default is restored even when an assertion fails, so later tests in the same
      // JVM are not run under Turkish.
      Locale.setDefault(before);
    }
  }
}
