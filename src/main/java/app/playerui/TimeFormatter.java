/*
 * Formats a count of seconds as a clock string made of two-digit fields, and leaves out the hour
 * field when it is zero.
 */
package app.playerui;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    static {
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
        TimeZone.getTimeZone("GMT");
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
    }

    /**
     * For 3725, hours is 01, minutes is (3725 - 3600) / 60 = 02 and seconds is 125 - 120 = 05,
     * giving 01:02:05. For 125 the hours are zero, giving 02:05. Hours above 99 keep all their
     * digits.
     */
    public final String formatDuration(int totalSeconds) {
        String hours = twoDigits(totalSeconds / 3600);
        String minutes = twoDigits((totalSeconds - (Integer.parseInt(hours) * 3600)) / 60);
        String seconds = twoDigits((totalSeconds - (Integer.parseInt(hours) * 3600)) - (Integer.parseInt(minutes) * 60));
        return Integer.parseInt(hours) > 0 ? hours + ':' + minutes + ':' + seconds : minutes + ':' + seconds;
    }

    public final String twoDigits(int value) {
        return value < 10 ? '0' + String.valueOf(value) : String.valueOf(value);
    }
}
