package utils;

import android.os.SystemClock;
import android.text.Editable;
import android.view.SoundEffectConstants;
import android.view.View;

import java.text.Normalizer;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide helper for the server's date/time strings, key throttling, focus clicks and keyboard
 * text. It is one object that the code reaches under several names: {@link #INSTANCE},
 * {@link #Companion}, {@link #companion}, {@link #focusSoundPlayer}, {@link #soundPlayer} and
 * {@link #throttle} all hold the same {@link Companion}; the Kotlin callers use the static
 * methods of this class.
 *
 * The server sends UTC ISO-8601 text, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (created, start_time,
 * created_at, updated_at) or "yyyy-MM-dd'T'HH:mm:ss'Z'" (EPG start/end, expired_date). Display
 * text is written at GMT+07:00, as everywhere else in the app.
 */
public final class DateTimeUtils {

    /** Zone the app shows times in (Vietnam). */
    public static final TimeZone DISPLAY_ZONE = TimeZone.getTimeZone("GMT+07:00");

    /** Pattern of the EPG comparison strings (ActivityMediaPlayer.getCurrentEventTime, EpgAdapter). */
    public static final String EPG_PATTERN = "HH:mm:dd:MM:yyyy";

    // Shared formatters of the league highlight list, which sets their zones itself and chains
    // them: parse the UTC text, write it at GMT+07:00, read it back as a local instant.
    // Only the first three fraction digits are milliseconds; microseconds are dropped before parsing.
    public static final SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US) {
        @Override
        public Date parse(String source, ParsePosition pos) {
            return super.parse(source == null ? null : source.replaceFirst("(:\\d{2}[.,]\\d{3})\\d+", "$1"), pos);
        }
    };
    public static final SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US);
    public static final TimeZone utcZone = TimeZone.getTimeZone("GMT");
    public static final SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US);

    /** Instance methods: formatting, throttling, focus clicks and keyboard text. */
    public static class FocusSoundPlayer {
        // 2024-05-01T13:05:00Z, 2024-05-01T13:05:00.123Z, 2024-05-01T13:05:00.123456, +07:00 ...
        private static final Pattern ISO = Pattern.compile(
                "(\\d{4})-(\\d{2})-(\\d{2})[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?\\s*(Z|[+-]\\d{2}(?::?\\d{2})?)?");
        // A focus change fires blur on one view and focus on the next within the same frame;
        // both ask for a click, one is played.
        private static final long CLICK_GAP_MS = 80L;

        private long lastKeyAt;
        private boolean keySeen;
        private long lastClickAt;
        private boolean clickSeen;

        FocusSoundPlayer() {
        }

        /** The instant of a server time string, or null when the text is not one. */
        public static Long parseInstant(String text) {
            if (text == null) {
                return null;
            }
            Matcher m = ISO.matcher(text.trim());
            if (!m.matches()) {
                return null;
            }
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
            calendar.clear();
            calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                    Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
            long millis = calendar.getTimeInMillis();
            String fraction = m.group(7);
            if (fraction != null) {
                // Only the first three digits are milliseconds; microseconds are dropped.
                millis += Integer.parseInt((fraction + "00").substring(0, 3));
            }
            String zone = m.group(8);
            if (zone != null && !zone.equals("Z")) {
                String digits = zone.substring(1).replace(":", "");
                int minutes = Integer.parseInt(digits.substring(0, 2)) * 60
                        + (digits.length() >= 4 ? Integer.parseInt(digits.substring(2, 4)) : 0);
                millis -= (zone.charAt(0) == '-' ? -minutes : minutes) * 60_000L;
            }
            return millis;
        }

        /** Writes a server time in the given pattern and zone; text that is no time comes back unchanged. */
        public static String reformat(String text, String pattern, TimeZone zone) {
            Long instant = parseInstant(text);
            if (instant == null) {
                return text == null ? "" : text;
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(zone);
            return format.format(instant);
        }

        // ---- dates and times ----

        /** Start time on a card: "20:05 | 01/05". */
        public String formatTime(String startTime) {
            return reformat(startTime, "HH:mm | dd/MM", DISPLAY_ZONE);
        }

        public String formatStartTime(String startTime) {
            return formatTime(startTime);
        }

        /** Start time in the "event not started" dialog: "20:05 ngày 01/05/2024". */
        public String formatStartTimeInDialog(String startTime) {
            return reformat(startTime, "HH:mm 'ng\u00e0y' dd/MM/yyyy", DISPLAY_ZONE);
        }

        public String getStartTimeInDialog(String startTime) {
            return formatStartTimeInDialog(startTime);
        }

        public String formatTimeInDialog(String startTime) {
            return formatStartTimeInDialog(startTime);
        }

        /**
         * The player subtitle: a creation time as "20:05 - 01/05/2024". The player formats the
         * subtitle again before showing it, so text that is already formatted (or any other text)
         * is returned as it is.
         */
        public String formatDate(String created) {
            return reformat(created, "HH:mm - dd/MM/yyyy", DISPLAY_ZONE);
        }

        public String format(String subtitle) {
            return formatDate(subtitle);
        }

        public String formatDisplayDate(String subtitle) {
            return formatDate(subtitle);
        }

        /**
         * An EPG start/end time in the "HH:mm:dd:MM:yyyy" form the schedule compares with the
         * current time, in the device zone like that current time. Text that is no time comes back
         * unchanged, so the comparison reports it.
         */
        public String parse(String time) {
            return reformat(time, EPG_PATTERN, TimeZone.getDefault());
        }

        public String parseTime(String time) {
            return parse(time);
        }

        /** A length in seconds as "MM:SS", or "HH:MM:SS" from one hour: 125 gives "02:05", 3725 "01:02:05". */
        public String formatDuration(int totalSeconds) {
            int seconds = Math.max(totalSeconds, 0);
            int hours = seconds / 3600;
            int minutes = seconds % 3600 / 60;
            int rest = seconds % 60;
            return hours > 0
                    ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest)
                    : String.format(Locale.US, "%02d:%02d", minutes, rest);
        }

        /** A countdown's remaining milliseconds, rounded up to whole seconds: 59001 gives "01:00". */
        public String formatDuration(long millis) {
            return formatDuration((int) Math.min(Integer.MAX_VALUE, (Math.max(millis, 0L) + 999L) / 1000L));
        }

        /** Time from {@code fromMillis} to {@code toMillis} (0 = now) in {@code unit}; negative when in the future. */
        public long elapsed(long fromMillis, long toMillis, TimeUnit unit) {
            long to = toMillis == 0L ? System.currentTimeMillis() : toMillis;
            return unit.convert(to - fromMillis, TimeUnit.MILLISECONDS);
        }

        // ---- key throttling ----

        /**
         * True when the previous accepted key came less than {@code intervalMs} ago; the key
         * handlers then consume the key. An accepted key starts a new interval; a key seen on a
         * clock that has since restarted (a new process) does not count.
         */
        public synchronized boolean isThrottled(long intervalMs) {
            long now = SystemClock.uptimeMillis();
            if (keySeen && now >= lastKeyAt && now - lastKeyAt < intervalMs) {
                return true;
            }
            keySeen = true;
            lastKeyAt = now;
            return false;
        }

        public boolean shouldThrottle(long intervalMs) {
            return isThrottled(intervalMs);
        }

        public boolean isTooFast(long intervalMs) {
            return isThrottled(intervalMs);
        }

        public boolean isRapidPress(long intervalMs) {
            return isThrottled(intervalMs);
        }

        public boolean isFastClick(long intervalMs) {
            return isThrottled(intervalMs);
        }

        /** The same throttle under the name the number keyboard's confirm key uses: it acts on false. */
        public boolean isClickAllowed(long intervalMs) {
            return isThrottled(intervalMs);
        }

        // ---- focus clicks ----

        /** Plays the system click for a focus change, if the view and the system have sound effects on. */
        public void playFocusSound(View view) {
            if (view == null) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            synchronized (this) {
                if (clickSeen && now - lastClickAt < CLICK_GAP_MS) {
                    return;
                }
                clickSeen = true;
                lastClickAt = now;
            }
            try {
                view.playSoundEffect(SoundEffectConstants.CLICK);
            } catch (RuntimeException e) {
                // No audio service (some boxes, test hosts): focus handling goes on silently.
            }
        }

        public void playUnfocusSound(View view) {
            playFocusSound(view);
        }

        public void playBlurSound(View view) {
            playFocusSound(view);
        }

        public void playFocus(View view) {
            playFocusSound(view);
        }

        public void playUnfocus(View view) {
            playFocusSound(view);
        }

        public void onFocusGained(View view) {
            playFocusSound(view);
        }

        public void onFocusLost(View view) {
            playFocusSound(view);
        }

        public void focusIn(View view) {
            playFocusSound(view);
        }

        public void focusOut(View view) {
            playFocusSound(view);
        }

        public void animateFocus(View view) {
            playFocusSound(view);
        }

        public void animateUnfocus(View view) {
            playFocusSound(view);
        }

        // ---- text ----

        /** Text for an EditText of the on-screen keyboards. */
        public Editable toEditable(String text) {
            return Editable.Factory.getInstance().newEditable(text == null ? "" : text);
        }

        /** A gift code as the server prints it: no spaces, upper case ("ab 12" gives "AB12"). */
        public String formatText(String text) {
            return text == null ? "" : text.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
        }

        public Editable formatInput(String text) {
            return toEditable(text);
        }

        /** Search text in composed (NFC) form, so typed Vietnamese letters match the catalogue's. */
        public String normalize(String text) {
            return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFC);
        }

        public String formatSearchText(String text) {
            return normalize(text);
        }

        /**
         * The device name for the DeviceName/DeviceType headers: OkHttp accepts only printable
         * ASCII in header values, so Vietnamese letters lose their marks ("Tivi phòng khách" gives
         * "Tivi phong khach") and anything else outside ASCII becomes '?'.
         */
        public String convertName(String name) {
            if (name == null) {
                return "";
            }
            String folded = Normalizer.normalize(name.replace('\u0111', 'd').replace('\u0110', 'D'), Normalizer.Form.NFD)
                    .replaceAll("\\p{M}+", "");
            StringBuilder out = new StringBuilder(folded.length());
            for (int i = 0; i < folded.length(); i++) {
                char c = folded.charAt(i);
                out.append(c >= 0x20 && c < 0x7f ? c : (Character.isWhitespace(c) ? ' ' : '?'));
            }
            return out.toString().trim();
        }

        public String toDeviceToken(String name) {
            return convertName(name);
        }
    }

    /** The name some Java callers use for the companion's type. */
    public static class FocusSoundPlayer$Companion extends FocusSoundPlayer {
        FocusSoundPlayer$Companion() {
        }
    }

    /** The single instance's type. */
    public static final class Companion extends FocusSoundPlayer$Companion {
        Companion() {
        }

        /** Kotlin's DateTimeUtils.Companion.focusView(v): the click of a view just given focus. */
        public static void focusView(View view) {
            INSTANCE.playFocusSound(view);
        }
    }

    public static final Companion INSTANCE = new Companion();
    public static final Companion Companion = INSTANCE;
    public static final Companion companion = INSTANCE;
    public static final Companion focusSoundPlayer = INSTANCE;
    public static final Companion soundPlayer = INSTANCE;
    public static final Companion throttle = INSTANCE;

    private DateTimeUtils() {
    }

    // ---- static forms for the Kotlin callers ----

    public static String formatTime(String startTime) {
        return INSTANCE.formatTime(startTime);
    }

    public static String formatStartTime(String startTime) {
        return INSTANCE.formatStartTime(startTime);
    }

    public static String formatTimeInDialog(String startTime) {
        return INSTANCE.formatTimeInDialog(startTime);
    }

    public static String formatStartTimeInDialog(String startTime) {
        return INSTANCE.formatStartTimeInDialog(startTime);
    }

    public static String formatDate(String created) {
        return INSTANCE.formatDate(created);
    }

    public static String formatDisplayDate(String subtitle) {
        return INSTANCE.formatDisplayDate(subtitle);
    }

    public static String formatDuration(int totalSeconds) {
        return INSTANCE.formatDuration(totalSeconds);
    }

    public static long elapsed(long fromMillis, long toMillis, TimeUnit unit) {
        return INSTANCE.elapsed(fromMillis, toMillis, unit);
    }

    public static boolean isClickAllowed(long intervalMs) {
        return INSTANCE.isClickAllowed(intervalMs);
    }

    public static boolean isFastClick(long intervalMs) {
        return INSTANCE.isFastClick(intervalMs);
    }

    public static void playFocusedSound(View view) {
        INSTANCE.playFocusSound(view);
    }

    public static String convertName(String name) {
        return INSTANCE.convertName(name);
    }

    public static String toDeviceToken(String name) {
        return INSTANCE.toDeviceToken(name);
    }
}
