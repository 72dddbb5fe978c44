// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve.
// (databinding-common 8.5.2 ships Observable and CallbackRegistry, but not BaseObservable.)
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** An {@link Observable} that notifies its callbacks; fieldId 0 (BR._all) means "everything changed". */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) mCallbacks = new ArrayList<>();
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) mCallbacks.remove(callback);
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null) return;
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback c : callbacks) c.onPropertyChanged(this, fieldId);
    }
}
