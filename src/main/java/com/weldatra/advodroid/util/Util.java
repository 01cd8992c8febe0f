package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.provider.ContentChannelDAO;
import com.weldatra.advodroid.provider.ContentChannelWithNewContentIndicatorDAO;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers the feed screens share: links, times, channels, network state, card pictures.
 */
public final class Util {
    private Util() {
    }

    public static boolean isValidUrl(String url) {
        return StringUtils.isNotBlank(url) && android.util.Patterns.WEB_URL.matcher(url).matches();
    }

    /** A server time (ISO 8601, UTC); null when it is not one. */
    public static Date formatDate(String date) {
        if (StringUtils.isBlank(date)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** How long ago a server time was ("5 minutes ago"); empty when it is not a time. */
    public static String timeDiffAsString(Context context, String date) {
        Date time = formatDate(date);
        if (time == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(time.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static List<ContentChannel> getContentChannels(Context context) {
        return ContentChannelDAO.getAllChannels(context);
    }

    /** The channels a member follows and posts to, with their new-content flag (not the highlights). */
    public static List<ContentChannel> getExploreTabChannels(Context context) {
        List<ContentChannel> channels = new java.util.ArrayList<>();
        for (ContentChannel channel : ContentChannelWithNewContentIndicatorDAO.getAllChannels(context)) {
            if (!"0".equals(channel.getId())) {
                channels.add(channel);
            }
        }
        return channels;
    }

    /** Keeps the program's name for the screens that show it. */
    public static void setProgramInfoStateManager(Context context, Program program) {
        com.weldatra.advodroid.StateManager.setProgramName(context, program.getName());
    }

    /** Whether the device is online; when not, and showMessage, says so. */
    public static boolean isConnectedToNetwork(Context context, boolean showMessage, boolean longMessage) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        boolean connected = info != null && info.isConnected();
        if (!connected && showMessage) {
            SnackBarUtils.showOfflineSnackBar(context, longMessage);
        }
        return connected;
    }

    /** How many of the app's activities are open (started and not yet stopped). */
    public static int getRunningActivityCount() {
        return com.weldatra.advodroid.WeldaTraApplication.getInstance().getRunningActivityCount();
    }

    /** An error answer of a background fetch: the store is left as it is, and the error is logged. */
    public static void handleErrorResponse(Context context, com.weldatra.advodroid.model.ErrorResponse errorResponse) {
        for (com.weldatra.advodroid.api.base.ApiErrorResponse.Error error : errorResponse.getErrors()) {
            timber.log.Timber.w("API error: %s", error.getMessage());
        }
    }

    public static boolean isAndroid13OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAndroid14OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Lets a file Uri go to another app's screen (a camera) without the strict mode that forbids it. */
    public static void allowFileUriExposure() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Saves what the image view shows to a file of the app's cache; its path, or null. */
    public static String setBackgroundImagePath(Context context, ImageView imageView, String name) {
        if (imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(bitmap));
        File file = new File(context.getCacheDir(), "card_" + name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Has the background service fetch a channel's feed ("" highlights; null every channel) into the local store. */
    public static void fetchFeedFromServer(Context context, String lastUpdate, String nextUpdate, String channelId,
                                           boolean featured, boolean personalized, boolean syncPrograms) {
        Intent intent = new Intent("com.weldatra.get_feed").setPackage(context.getPackageName())
                .putExtra("channel_id", featured ? "" : channelId)
                .putExtra("sync_program_list", syncPrograms);
        context.startService(intent);
    }
}
