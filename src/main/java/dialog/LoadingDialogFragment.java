/*
 * Shows a loading layout in a dialog with a transparent window; show wraps the framework call with
 * an empty tag and catches any exception, printing its trace instead of passing it on.
 */
package dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norsato.onsportstv.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends DialogFragment {
    public Map<Integer, View> viewCache;

    @Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_loading_dialog, viewGroup, false);
		Dialog dialog = getDialog();
		// checkNotNull throws NullPointerException if the fragment has no dialog, for example when
		// added as a plain fragment rather than shown.
		Intrinsics.checkNotNull(dialog);
		Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return inflate;
    }

	@Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public LoadingDialogFragment() {
		super();
		viewCache = new LinkedHashMap();
	}

	public final void show(FragmentManager fragmentManager) {
		try {
			// A failed show, such as one after the host's state was saved, leaves the dialog
			// unshown and the caller gets no exception.
			super.show(fragmentManager, "");
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
