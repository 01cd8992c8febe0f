package com.weldatra.advodroid.util;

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
}
