// Stand-in for the IM SDK's string helpers.
package com.netease.nimlib.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
