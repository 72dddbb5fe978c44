package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

/** Helpers for parser error texts and text colours. */
public final class ParserUtils {
    /** Appends the parser's position description and the given text, and returns the result. */
    public static String appendPositionDescription(XmlPullParser parser,
            StringBuilder result, String text) {
        result.append(parser.getPositionDescription());
        result.append(text);
        return result.toString();
    }

    /**
     * The colour resolves against the context's theme, so theme-dependent colour resources give
     * the current theme's value.
     */
    public static void applyTextColor(Context context, Resources resources, int colorResId,
            TextView view) {
        view.setTextColor(resources.getColor(colorResId, context.getTheme()));
    }
}
