/*
 * Draws a short-lived text label on a ConstraintLayout, showing a given visual code at one of nine
 * screen positions. showFingerprint clears the container, picks a view id from 1990 to 1998 that
 * differs from the previous call's id, and builds a styled TextView with that id. The id then
 * chooses which parent edges the view is constrained to. A main-thread Handler removes the label
 * after the display duration from the setting's Advance. The id of the last label is kept in
 * lastViewId between calls, so consecutive labels never land at the same position.
 */
package app.fingerprint;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import c1.g_2;

import com.norsato.onsportstv.R;

import java.util.ArrayList;
import java.util.Random;

import app.util.CommonUtils;
import vn.pelvirex.playertv.model.response.Advance;
import vn.pelvirex.playertv.model.response.FingerprintSetting;

public final class FingerprintOverlay {
    public final Activity activity;
    public final ConstraintLayout container;
    public TextView currentView;
    public final ArrayList<CacheFingerprintSetting> fingerprints;
    public boolean isShowing;
    /**
     * Starts at -1, which is outside 1990..1998, so the first call never has to redraw.
     */
    public int lastViewId;

    public FingerprintOverlay(Activity activity, ConstraintLayout container) {
        this.activity = activity;
        this.container = container;
        this.fingerprints = new ArrayList<>();
        this.lastViewId = -1;
    }

    public final void showFingerprint(String visualCode, FingerprintSetting fingerprintSetting) {
        CommonUtils.log(this, null, new ShowFingerprintLog(visualCode), 1);
        // Clears the label from any earlier call, so at most one label built here is on screen at
        // a time.
        container.removeAllViews();
        // The view id doubles as the screen position (1990..1998), never the same twice in a row
        int randomViewId = new Random().nextInt(9) + 1990;

        // Redraws until the id differs from the previous one; with nine possible ids, each draw
        // has an 8 in 9 chance to succeed.
        while (lastViewId == randomViewId) {
            randomViewId = new Random().nextInt(9) + 1990;
        }
        lastViewId = randomViewId;
        // Cleared before the new view is built, so currentView only ever refers to the label of
        // this call.
        currentView = null;
        Typeface typeface = g_2.a(activity, R.font.inter_bold);

        TextView view = new TextView(activity);
        view.setId(randomViewId);
        // Wrap-content size keeps the label as small as its 12sp text, so the edge constraints
        // alone decide its place.
        view.setLayoutParams(new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        view.setText(visualCode);
        view.setTypeface(typeface);
        view.setTextColor(a1.a_2.d_2.a(activity, R.color.color_text_fingerprint));
        view.setTextSize(12f);
        currentView = view;
        container.addView(view);

        // Cloning happens after addView, so the copied constraints already include the new view
        // and applyTo keeps the container's existing constraints.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);

        TextView shown = currentView;
        if (shown != null) {
            // Constraining both opposite edges centers the view on that axis, e.g. 1994 ties all
            // four sides and centers it, 1991 ties top, bottom and start and centers it vertically
            // at the start edge, while 1990 ties only top and left for the top-left corner.
            switch (randomViewId) {
                case 1990:
                    constraintSet.connect(shown.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(shown.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                    break;

                case 1991:
                    constraintSet.connect(shown.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(shown.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    constraintSet.connect(shown.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    break;

                case 1992:
                    constraintSet.connect(shown.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    constraintSet.connect(shown.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    break;

                case 1993:
                    constraintSet.connect(shown.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(shown.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.connect(shown.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    break;

                case 1994:
                    constraintSet.connect(shown.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(shown.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    constraintSet.connect(shown.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.connect(shown.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    break;

                case 1995:
                    constraintSet.connect(shown.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    constraintSet.connect(shown.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.connect(shown.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    break;

                case 1996:
                    constraintSet.connect(shown.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(shown.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    break;

                case 1997:
                    constraintSet.connect(shown.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    constraintSet.connect(shown.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    constraintSet.connect(shown.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    break;

                case 1998:
                    constraintSet.connect(shown.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    constraintSet.connect(shown.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    break;
            }
        }
        // Without applyTo the connections stay only in constraintSet and the view keeps its
        // default placement.
        constraintSet.applyTo(container);
        Handler handler = new Handler(Looper.getMainLooper());
        Advance advance;
        long displayDurationInSeconds;
        // A null setting or a null Advance gives 0 seconds, so removal is posted with no delay and
        // the label only shows until the main looper runs that task.
        if (fingerprintSetting != null && (advance = fingerprintSetting.getAdvance()) != null) {
            displayDurationInSeconds = advance.getDisplayDurationInSeconds();
        } else {
            displayDurationInSeconds = 0L;
        }
        // Seconds become milliseconds, e.g. a duration of 5 gives a 5000 ms delay; the task
        // captures this call's view, not currentView, so it targets only the label built here.
        handler.postDelayed(() -> container.removeView(view), displayDurationInSeconds * 1000);
    }
}
