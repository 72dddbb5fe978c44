package app.media.player;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The chosen tab of a tab row of the player's channel panel, as LiveData the row's adapter
 * observes to restyle its tabs: current is set by the screen when it (re)sets the chosen tab,
 * focused when a tab is to be marked from elsewhere (the schedule's left and right keys).
 */
public final class TabSelection {
    public final MutableLiveData<Integer> current = new MutableLiveData<>();
    public final MutableLiveData<Integer> focused = new MutableLiveData<>();

    public void setCurrent(int index) {
        current.setValue(index);
    }

    public void setFocused(int index) {
        focused.setValue(index);
    }

    /** Observes data for the life of owner when it is a LifecycleOwner (the player screen), else for ever. */
    static void observe(MutableLiveData<Integer> data, Object owner, Observer<Object> observer) {
        if (owner instanceof LifecycleOwner) {
            data.observe((LifecycleOwner) owner, observer);
        } else {
            data.observeForever(observer);
        }
    }
}
