/*
 * Shows a contacts screen with no input of its own: onCreateView sets the screen title and
 * inflates the contacts layout. viewCache starts empty and is cleared when the view is destroyed
 * or memory runs low.
 */
package profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.toast.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsFragment extends BaseFragment {

    public Map<Integer, View> viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public ContactsFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onLowMemory() {
        this.viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.setTitle("Liên hệ");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching here would add it twice.
        View inflate = inflater.inflate(com.norsato.onsportstv.R.layout.fragment_contacts, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ntacts, container, false)");
        return inflate;
    }
}
