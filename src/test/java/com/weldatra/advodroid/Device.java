package com.weldatra.advodroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.android.gms.iid.InstanceIDListenerService;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Robolectric as the device: keeps the app's data between runs (start.device), starts the app as
 * a phone does (the Application, then the launcher activity, or the activity a link resolves to),
 * follows the activities it starts, and carries out the steps: "tap:TEXT", "tap:#id",
 * "type:#id=TEXT", "scroll:#id" (a list to its end), "back", "wait", "server:NAME" (the stand-in
 * server's control NAME), "allow" (answers the permission the app asked for: Allow),
 * "video:NAME" (the phone records a video NAME into its media store), "push:DATA" (GCM delivers
 * a message, DATA as JSON or key=value&...), "token-refresh" (GCM replaces the push token),
 * "update" (the app is updated in place), "tap-notification" (taps the newest notification),
 * "store:CHANNEL" (prints the posts the local store keeps for the channel);
 * taps go to an open drop-down list (picking its entry), then to an open dialog
 * first, a tap on a list's row picks the row, a text Compose shows is tapped through its
 * semantics (ComposeSemantics). Then it
 * prints the texts on the screen, the notifications shown, and writes its PNG. The server setting points the app at the
 * stand-in server (start.server). Its gallery holds three photos.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Device {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /** An activity started for a result: the activity that asked and its request. */
  private final Map<Activity, Object[]> results = new HashMap<>();

  @Test
  public void start() throws Exception {
    Path saved = Path.of(System.getProperty("start.device", ".device"));
    Path data = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.weldatra.advodroid-dataDir");
    copy(saved, data);
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(ServiceInfoManager.API_SERVER, System.getProperty("start.server")).commit();
    Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    if (app.getSharedPreferences("state", Context.MODE_PRIVATE).getBoolean("device_lock_required", false)) {
      fingerprint("device-lock"); // the phone keeps its lock policy and its sensor between starts
    }
    for (int colour : new int[] {Color.rgb(211, 47, 47), Color.rgb(25, 118, 210), Color.rgb(56, 142, 60)}) {
      photo(colour);
    }
    List<String> steps = new ArrayList<>(List.of(System.getProperty("start.steps", "").split("\n")));
    steps.removeIf(String::isBlank);
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    if (!steps.isEmpty() && steps.get(0).startsWith("share:")) {
      // another app shares text, or a file, with this one
      String[] share = steps.remove(0).substring(6).split("=", 2);
      intent = new Intent(Intent.ACTION_SEND).setType(share[0]).setPackage(app.getPackageName());
      if (share[0].startsWith("text/")) {
        intent.putExtra(Intent.EXTRA_TEXT, share[1]);
      } else {
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(share[1])));
      }
    } else if (!steps.isEmpty() && steps.get(0).startsWith("am:")) {
      // a developer's "am start -n": one screen by its class, with text extras after '?'
      String[] start = steps.remove(0).substring(3).split("\\?", 2);
      intent = new Intent().setClassName(app, app.getPackageName() + start[0]);
      for (String extra : start.length > 1 ? start[1].split("&") : new String[0]) {
        intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
      }
    } else if (!steps.isEmpty() && steps.get(0).matches("[a-z][a-z0-9+.-]*://.*")) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(steps.remove(0))).setPackage(app.getPackageName());
    }
    launch(intent);
    settle();
    for (String step : steps) {
      System.out.println("> " + step);
      run(step);
    }
    Activity top = stack.peek().get();
    if (top.isFinishing() && shadowOf(top).getResultIntent() != null) {
      System.out.println("Result: " + shadowOf(top).getResultIntent().getExtras());
    }
    if (ShadowToast.getLatestToast() != null) {
      System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
    if (top.isFinishing()) {
      // the app closed without opening a screen (the link handler, for a link it does not know), or
      // the screen started by its class has finished
      System.out.println("Screen: none (" + top.getClass().getName() + " closed)");
      delete(saved);
      copy(data, saved);
      return;
    }
    System.out.println("Screen: " + top.getClass().getName());
    for (String text : texts(top.getWindow().getDecorView(), new ArrayList<>())) {
      System.out.println("  " + text);
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("Dialog:");
      for (String text : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
        System.out.println("  " + text);
      }
    }
    List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    for (Notification notification : shown) {
      System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
          + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
    File png = capture(top, new File(System.getProperty("start.screenshot", "start.png")));
    System.out.println("Screenshot: " + png.getAbsolutePath());
    delete(saved);
    copy(data, saved);
  }

  private void launch(Intent intent) {
    Application app = RuntimeEnvironment.getApplication();
    ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
    if (info == null) {
      throw new IllegalStateException("No activity for " + intent);
    }
    Class<? extends Activity> type;
    try {
      type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
      stack.peek().pause();
    }
    stack.push(Robolectric.buildActivity(type, intent).setup());
  }

  private void run(String step) {
    Activity top = stack.peek().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
    if (step.equals("back")) {
      top.onBackPressed();
    } else if (step.startsWith("tap:")) {
      // an open drop-down list takes the tap first
      View popup = popup();
      View view = popup == null ? null : find(popup, step.substring(4));
      view = view != null ? view : find(root, step.substring(4));
      if (view == null && ComposeSemantics.click(root, step.substring(4))) {
        settle();
        return;
      }
      if (view == null) {
        throw new IllegalStateException("Nothing to tap: " + step);
      }
      if (!view.isClickable() && view.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
      } else {
        view.performClick();
      }
    } else if (step.startsWith("type:")) {
      String[] target = step.substring(5).split("=", 2);
      View view = find(root, target[0]);
      if (view instanceof EditText) {
        ((EditText) view).setText(target[1]);
      } else if (view != null && view.onCheckIsTextEditor()) {
        // a view that takes the keyboard's text itself (the rich editor)
        view.onCreateInputConnection(new EditorInfo()).commitText(target[1], 1);
      } else {
        throw new IllegalStateException("No field: " + step);
      }
    } else if (step.startsWith("scroll:")) {
      View view = find(root, step.substring(7));
      if (!(view instanceof RecyclerView)) {
        throw new IllegalStateException("No list: " + step);
      }
      RecyclerView list = (RecyclerView) view;
      // as a finger does: near the end, then once more by the list's height once it has laid out
      list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 2));
      settle();
      list.scrollBy(0, list.getHeight());
    } else if (step.equals("allow")) {
      ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
      if (request == null) {
        throw new IllegalStateException("No permission asked for");
      }
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
      // the system's permission dialog finishes with its answer, which ends the request
      shadowOf(top).receiveResult(top.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions), Activity.RESULT_OK,
          new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
              .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length]));
    } else if (step.startsWith("server:")) {
      post(System.getProperty("start.server") + "stub/" + step.substring(7));
    } else if (step.startsWith("video:")) {
      recordVideo(step.substring(6));
    } else if (step.startsWith("push:")) {
      // GCM delivers a message to the app's listener service
      app().startService(new Intent(GcmListenerService.ACTION_RECEIVE).setPackage(app().getPackageName()).putExtras(message(step.substring(5))));
    } else if (step.equals("token-refresh")) {
      // GCM has replaced the install's push token
      app().startService(new Intent(InstanceIDListenerService.ACTION_INSTANCE_ID).setPackage(app().getPackageName()));
    } else if (step.equals("update")) {
      // the app was updated in place: the system tells the new version
      app().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app().getPackageName()));
    } else if (step.startsWith("store:")) {
      // what the app keeps in its local store for a channel (as adb's content query would show)
      try (Cursor rows = app().getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null, "content_channel_id=? AND program_id=?",
          new String[] {step.substring(6), StateManager.getCurrentProgramId(app())}, "published_at DESC")) {
        System.out.println("  stored for channel " + step.substring(6) + ": " + rows.getCount() + " posts");
        while (rows.moveToNext()) {
          FeedResponse.Feed feed = JsonUtil.parseJSON(rows.getString(rows.getColumnIndexOrThrow("json_blob")), FeedResponse.Feed.class);
          System.out.println("    " + feed.getId() + " " + feed.getTitle());
        }
      }
    } else if (step.equals("tap-notification")) {
      List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
      if (shown.isEmpty()) {
        throw new IllegalStateException("No notification to tap");
      }
      try {
        shown.get(shown.size() - 1).contentIntent.send();
      } catch (PendingIntent.CanceledException e) {
        throw new IllegalStateException(e);
      }
    } else if (step.startsWith("tab:")) {
      tapCustomTab(step.substring(4));
    } else if (step.startsWith("finger:") || step.equals("device-lock")) {
      fingerprint(step);
    } else if (step.equals("wait")) {
      settle(200);
      return;
    } else {
      throw new IllegalArgumentException("Unknown step: " + step);
    }
    settle();
  }

  /** Lets the main looper and the app's background work run, then follows started and finished activities. */
  private void settle() {
    settle(40);
  }

  /** Settles until nothing happened on the main thread for the given number of rounds (75 ms each). */
  private void settle(int quietRounds) {
    for (int round = 0, quiet = 0; round < 800 && quiet < quietRounds; round++) {
      quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
      if (service != null) {
        runService(service);
        quiet = 0;
        continue;
      }
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) {
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
          while (!stack.isEmpty()) {
            finish(stack.pop());
          }
        }
        Application app = RuntimeEnvironment.getApplication();
        if (next.getComponent() == null && app.getPackageManager().resolveActivity(new Intent(next).setPackage(app.getPackageName()), 0) == null) {
          System.out.println("(opened outside the app: " + next.toUri(0) + ")");
          customTab = next.hasExtra(CustomTabsIntent.EXTRA_SESSION) ? next : customTab;
          continue;
        }
        if (next.getComponent() != null && app.getPackageManager().resolveActivity(next, 0) == null) {
          System.out.println("(opens " + next.getComponent().getShortClassName() + ", not in this build: " + next.toUri(0) + ")");
          continue;
        }
        if (next.getComponent() == null) {
          next.setPackage(app.getPackageName());
        }
        // none after a start that clears the task (signing in)
        Activity caller = stack.isEmpty() ? null : stack.peek().get();
        ShadowActivity.IntentForResult request = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
        launch(next);
        if (request != null && request.requestCode >= 0) {
          results.put(stack.peek().get(), new Object[] {caller, request.intent});
        }
        quiet = 0;
        continue;
      }
      boolean topFinished = stack.peek().get().isFinishing();
      // the bottom screen stays, finished or not, so that the end can tell
      for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext() && stack.size() > 1; ) {
        ActivityController<? extends Activity> controller = it.next();
        if (controller.get().isFinishing() && finish(controller)) {
          it.remove();
        }
      }
      if (topFinished && !stack.peek().get().isFinishing()) {
        stack.peek().resume();
      }
    }
  }

  /** Runs a service the app started, as the system would. */
  @SuppressWarnings("unchecked")
  private static void runService(Intent intent) {
    Application app = RuntimeEnvironment.getApplication();
    ResolveInfo info = app.getPackageManager().resolveService(new Intent(intent).setPackage(app.getPackageName()), 0);
    if (info == null) {
      return;
    }
    try {
      Class<?> type = Class.forName(info.serviceInfo.name);
      if (android.app.IntentService.class.isAssignableFrom(type)) {
        Robolectric.buildIntentService((Class<android.app.IntentService>) type, intent).create().handleIntent().destroy();
      } else {
        Robolectric.buildService((Class<android.app.Service>) type, intent).create().startCommand(0, 1);
      }
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private boolean finish(ActivityController<? extends Activity> controller) {
    controller.pause().stop().destroy();
    Object[] request = results.remove(controller.get());
    if (request != null) {
      Activity done = controller.get();
      shadowOf((Activity) request[0]).receiveResult((Intent) request[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
    return true;
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** A push message's data: a JSON object, or key=value&... */
  private static Bundle message(String text) {
    Bundle data = new Bundle();
    if (text.trim().startsWith("{")) {
      for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
        data.putString(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
      }
    } else {
      for (String pair : text.split("&")) {
        String[] kv = pair.split("=", 2);
        data.putString(kv[0], kv.length > 1 ? kv[1] : "");
      }
    }
    return data;
  }

  /** Tells the stand-in server something (its /stub/ controls), as its operator would. */
  private static void post(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod("POST");
      String answer = new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
      if (!answer.isBlank() && !answer.equals("{}")) {
        System.out.println("  server: " + answer);
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A video of random bytes in the phone's media store, as its camera app would leave it. */
  private static void recordVideo(String name) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
    Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    byte[] bytes = new byte[300 * 1024];
    new Random(name.hashCode()).nextBytes(bytes);
    try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
      out.write(bytes);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  // -- fingerprint unlock: the phone's sensor (one finger enrolled) and its lock policy --

  /** "finger:match" / "finger:wrong" puts a finger on the sensor; "device-lock": the device's
   *  policy requires its lock for the app (the app's device_lock_required setting). */
  private static void fingerprint(String step) {
    Application app = RuntimeEnvironment.getApplication();
    org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(
        app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
    if (step.equals("device-lock")) {
      shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
      sensor.setIsHardwareDetected(true);
      sensor.setDefaultFingerprints(1);
      app.getSharedPreferences("state", Context.MODE_PRIVATE).edit().putBoolean("device_lock_required", true).commit();
    } else if (step.equals("finger:match")) {
      sensor.authenticationSucceeds();
    } else if (step.equals("finger:wrong")) {
      sensor.authenticationFails();
    } else {
      throw new IllegalArgumentException("Unknown step: " + step);
    }
  }

  // -- custom tabs: the browser's part --

  /** The custom tab the app opened last (the browser shows it). */
  private Intent customTab;

  /** "tab:ID": taps the view ID of the custom tab's toolbar; the browser sends the app's PendingIntent. */
  private void tapCustomTab(String id) {
    Application app = RuntimeEnvironment.getApplication();
    android.app.PendingIntent buttons = customTab == null ? null : customTab.getParcelableExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_PENDINGINTENT);
    if (buttons == null) {
      throw new IllegalStateException("No custom tab with a toolbar open");
    }
    Intent click = new Intent().setData(customTab.getData())
        .putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, app.getResources().getIdentifier(id, "id", app.getPackageName()));
    try {
      buttons.send(app, 0, click);
    } catch (android.app.PendingIntent.CanceledException e) {
      throw new IllegalStateException(e);
    }
  }

  private static View find(View root, String what) {
    if (what.startsWith("#")) {
      int id = root.getResources().getIdentifier(what.substring(1), "id", root.getContext().getPackageName());
      return id == 0 ? null : root.findViewById(id);
    }
    if (root.isShown() && root instanceof TextView && what.contentEquals(((TextView) root).getText())) {
      return clickable(root);
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), what);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Puts a photo of one colour in the device's media store, as the camera would; returns its file. */
  public static File photo(int colour) throws IOException {
    Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(colour);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + Integer.toHexString(colour) + ".jpg");
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
    values.put(MediaStore.MediaColumns.SIZE, jpeg.size());
    // the media scanner's folder, which Robolectric's media provider leaves empty
    values.put(MediaStore.MediaColumns.BUCKET_ID, "1");
    values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
    Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    File file;
    try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
      row.moveToFirst();
      file = new File(row.getString(0));
    }
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), jpeg.toByteArray());
    return file;
  }

  /** The open drop-down list's window (a popup over the screen: a Spinner's list...), or null. */
  private static View popup() {
    View popup = null;
    for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
      int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
      if (window.isShown() && type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
        popup = window;
      }
    }
    return popup;
  }

  private static View clickable(View view) {
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.isClickable() || v.getParent() instanceof AdapterView) {
        return v;
      }
    }
    return view;
  }

  private static List<String> texts(View view, List<String> out) {
    if (!view.isShown()) {
      return out;
    }
    if (view instanceof WebView) {
      // a page loaded from its address, or the HTML the view was given (the rich editor's)
      String url = shadowOf((WebView) view).getLastLoadedUrl();
      out.add(url == null && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null
          ? shadowOf((WebView) view).getLastLoadDataWithBaseURL().data : "[web page " + url + "]");
    }
    if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
      out.addAll(ComposeSemantics.texts(view));
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      CharSequence hint = ((TextView) view).getHint();
      if (text.length() > 0) {
        out.add(text.toString());
      } else if (hint != null && hint.length() > 0) {
        out.add("[" + hint + "]");
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        texts(group.getChildAt(i), out);
      }
    }
    return out;
  }

  static File capture(Activity activity, File png) throws IOException {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    png.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return png;
  }

  private static void delete(Path dir) throws IOException {
    if (Files.isDirectory(dir)) {
      try (Stream<Path> files = Files.walk(dir)) {
        for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
          Files.delete(file);
        }
      }
    }
  }

  private static void copy(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) {
      return;
    }
    try (Stream<Path> files = Files.walk(from)) {
      for (Path file : (Iterable<Path>) files.sorted(Comparator.naturalOrder())::iterator) {
        Path target = to.resolve(from.relativize(file).toString());
        if (Files.isDirectory(file)) {
          Files.createDirectories(target);
        } else {
          Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }
}
