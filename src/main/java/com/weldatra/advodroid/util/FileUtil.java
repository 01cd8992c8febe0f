package com.weldatra.advodroid.util;

import android.content.Context;
import android.net.Uri;

import com.weldatra.advodroid.WeldaTraApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * Files the member picks and sends.
 */
public final class FileUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    private FileUtil() {
    }

    /** A size in bytes as people read it: 512 B, 1.5 KB, 12.3 MB. */
    public static String getFileSizeWithUnits(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + " " + UNITS[0] : String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }

    /**
     * A file Uri for the content: a file Uri as it is, a content Uri copied into the app's cache
     * (null when it can't be read).
     */
    public static Uri toFileUri(Uri uri, Context context) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : Uri.fromFile(new File(uri.getPath()));
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        String name = uri.getLastPathSegment() == null ? "content" : uri.getLastPathSegment().substring(uri.getLastPathSegment().lastIndexOf('/') + 1);
        File file = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /** Deletes the files the app made (copies and photos taken, in its cache); the member's own media stay. */
    public static void deleteFiles(List<String> paths) {
        String own = WeldaTraApplication.getInstance().getCacheDir().getAbsolutePath();
        for (String path : paths) {
            if (path.startsWith(own)) {
                new File(path).delete();
            }
        }
    }
}
