/*
 * Reacts to a Boolean network state for MainActivity and returns kotlin.Unit. On true it posts an
 * Event2 of type "NETWORK_AVAILABLE" through EventBus, then dismisses the no-network dialog if it
 * is added. On false it sets j9.m_2.b and shows that dialog.
 */
package app.injection;

import android.util.Log;

import events.Event2;
import events.EventBus;
import com.norsato.onsportstv.ui.main.MainActivity;

public final class NetworkStatusCallback extends cf.j_2 implements bf.l_2 {

    public final MainActivity activity;

    public NetworkStatusCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object l(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MainActivity mainActivity = this.activity;
        if (booleanValue) {
            Log.d("NetworkStatus", "Available");
            EventBus eventBus = EventBus.INSTANCE;
            Event2 event = new Event2();
            event.type = "NETWORK_AVAILABLE";
            EventBus.post(event);
            // The isAdded() check keeps dismiss from running on a dialog that is not attached.
            if (MainActivity.getNoNetworkDialog(mainActivity).isAdded()) {
                MainActivity.getNoNetworkDialog(mainActivity).dismiss();
            }
        } else {
            j9.m_2.b = true;
            Log.d("NetworkStatus", "Unavailable");
            try {
                // show can throw IllegalStateException, for example once the activity's state has
                // been saved. That exception is dropped, so the callback still returns Unit.
                MainActivity.getNoNetworkDialog(mainActivity).show(mainActivity.getSupportFragmentManager(), (String) null);
            } catch (IllegalStateException unused) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
