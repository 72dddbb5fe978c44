/*
 * Builds a prompt dialog with a message and register and skip buttons from values fixed in the
 * constructor. onCreateView gives the window a transparent background, makes the dialog
 * non-cancelable in mode 1 and installs DialogKeyListener; onViewCreated then fills the texts,
 * hides a button whose text is empty and wires skip to DialogClickListener kind 0 and register to
 * RegisterClickListener. Views are found through findViewCached, whose map onDestroyView clears so
 * a new view hierarchy never gets stale views.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.norsato.onsportstv.R;

import java.util.LinkedHashMap;
import java.util.Map;

import extensions.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

import callback.DialogCallback;

public final class RegisterDialogFragment extends DialogFragment {
    /**
     * 1 makes the dialog non-cancelable, keeps it open on skip and ignores Back; any other value
     * behaves like 0.
     */
    public final int dialogMode;
    public Map<Integer, View> viewCache;
    public final DialogInterface.OnKeyListener keyListener;
    /**
     * May be null; then skip and Back only dismiss.
     */
    public final DialogCallback listener;
    public final String message;
    public final String negativeText;
    public final String positiveText;

    /**
     * Returns the cached view for id, else looks it up in getView() and caches a non-null result.
     * Before the view exists, or for an id not in the layout, it returns null without caching, so
     * a later call tries again.
     */
    public View findViewCached(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View mView = getView();
            if (mView != null) {
                view = mView.findViewById(id);
            } else {
                view = null;
            }
            if (view != null) {
                this.viewCache.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_register_dialog, viewGroup, false);
        Dialog currentDialog = getDialog();
        Window window;
        if (currentDialog != null) {
            window = currentDialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (this.dialogMode == 1) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }
        // Installed each time the view is created so a recreated dialog still gets Back and arrow
        // handling.
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnKeyListener(this.keyListener);
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog currentDialog = getDialog();
        Window window;
        if (currentDialog != null) {
            window = currentDialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // -2 is WRAP_CONTENT for width and height, sizing the window to its content.
            window.setLayout(-2, -2);
        }
        ((AppCompatButton) findViewCached(R.id.bt_register)).requestFocus();
        ((TextView)findViewCached(R.id.tv_register_alert)).setText(this.message);
        if (Intrinsics.areEqual(this.positiveText, "")) {
            ((AppCompatButton)findViewCached(R.id.bt_register)).setVisibility(View.GONE);
        } else {
            ((AppCompatButton)findViewCached(R.id.bt_register)).setText(this.positiveText);
        }
        if (Intrinsics.areEqual(this.negativeText, "")) {
            Intrinsics.checkNotNullExpressionValue((AppCompatButton) findViewCached(R.id.bt_skip), "bt_skip");
            // Skip is hidden through ViewVisibility.hide while register uses GONE directly.
            ViewVisibility.hide((View)findViewCached(R.id.bt_skip));
        } else {
            ((AppCompatButton)findViewCached(R.id.bt_skip)).setText(this.negativeText);
        }
        ((AppCompatButton)findViewCached(R.id.bt_skip)).setOnClickListener(new DialogClickListener(this, 0));
        ((AppCompatButton)findViewCached(R.id.bt_register)).setOnClickListener(new RegisterClickListener(this, 0));
    }

    /**
     * message and both texts must be non-null, since checkNotNullParameter throws on null; the
     * callback may be null. An empty text hides its button.
     */
    public RegisterDialogFragment(String message, String positiveText, String negativeText, DialogCallback dialogCallback, int mode) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        Intrinsics.checkNotNullParameter(negativeText, "negativeText");
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.listener = dialogCallback;
        this.dialogMode = mode;
        this.viewCache = new LinkedHashMap();
        this.keyListener = new DialogKeyListener(this);
    }

    // Bit 16 of defaultsMask means the mode was not given and defaults to 0
    public RegisterDialogFragment(String message, String positiveText, String negativeText, DialogCallback dialogCallback, int mode, int defaultsMask) {
        // For example mode 1 with defaultsMask 16 gives mode 0, and mode 1 with defaultsMask 0
        // keeps mode 1.
        this(message, positiveText, negativeText, dialogCallback, (defaultsMask & 16) != 0 ? 0 : mode);
    }

    // Mode 0, for the Kotlin callers
    public RegisterDialogFragment(String message, String positiveText, String negativeText, DialogCallback dialogCallback) {
        this(message, positiveText, negativeText, dialogCallback, 0);
    }
}
