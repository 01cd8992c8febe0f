package com.weldatra.advodroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.service.WeldaTraIntentService;
import com.weldatra.stubserver.StubServer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the stand-in server on a loopback port for one test, with the app's server
 * setting pointing at it; and waiting for the app's background work.
 */
public class Backend extends ExternalResource {
  public StubServer server;
  public String base;

  @Override
  protected void before() throws Throwable {
    // LocalBroadcastManager keeps one instance per process, bound to the first test's main
    // looper; each test here is a fresh process.
    java.lang.reflect.Field local = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
    local.setAccessible(true);
    local.set(null, null);
    // likewise Compose's global snapshot observer, started once on the first test's main looper
    java.lang.reflect.Field snapshots = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("started");
    snapshots.setAccessible(true);
    ((java.util.concurrent.atomic.AtomicBoolean) snapshots.get(null)).set(false);
    // and FileProvider's folders, kept from the first test's data directory
    java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    folders.setAccessible(true);
    ((java.util.Map<?, ?>) folders.get(null)).clear();
    server = new StubServer();
    base = server.start(0);
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(ServiceInfoManager.API_SERVER, base).commit();
  }

  @Override
  protected void after() {
    server.stop();
  }

  /** Tells the stand-in server something through its /stub/ controls. */
  public void control(String name) throws java.io.IOException {
    java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(base + "stub/" + name).openConnection();
    connection.setRequestMethod("POST");
    connection.getResponseCode();
  }

  /** Like await, and runs the services the app starts meanwhile, as the system would. */
  public static void awaitWithServices(BooleanSupplier condition) {
    await(() -> {
      Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
      if (service != null && service.getAction() != null) {
        Robolectric.buildIntentService(WeldaTraIntentService.class, service).create().handleIntent();
      }
      return condition.getAsBoolean();
    });
  }

  /** Runs the main looper until the condition holds; fails after thirty seconds (a sandbox's first test loads and instruments its classes meanwhile). */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Lets the app work for the given time. */
  public static void settle(long millis) {
    long end = System.currentTimeMillis() + millis;
    await(() -> System.currentTimeMillis() >= end);
  }

  /** Waits for the app to start an activity of the class, then starts it as the device would. */
  public static <T extends Activity> T next(Class<T> type) {
    Intent[] started = new Intent[1];
    await(() -> {
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
        started[0] = intent;
      }
      return started[0] != null;
    });
    return Robolectric.buildActivity(type, started[0]).setup().get();
  }

  /**
   * Opens a link as a phone does: the activity it resolves to (the app's link handler), then the
   * screen of the class the handler starts for it.
   */
  public static <T extends Activity> T link(String link, Class<T> type) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    org.junit.Assert.assertEquals(DeeplinkHandler.class.getName(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    Robolectric.buildActivity(DeeplinkHandler.class, intent).setup();
    return next(type);
  }
}
