// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve.
// Same public/protected API as the real ViewDataBinding for what bindings use; simpler internals
// (strong listeners, a main-thread Handler post instead of Choreographer).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.library.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/** Base class of the (hand-written) binding classes. */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mUIThreadHandler;
    private final Registration[] mLocalFieldObservers;
    private boolean mPendingRebind, mIsExecutingPendingBindings, mRegistering;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    /**
     * Runs the rebind even when the root is detached from its window; the library's rebind instead
     * waits for the root to be reattached before executing the pending bindings.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (ViewDataBinding.this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent))
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
        if (Looper.myLooper() == null) throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        mUIThreadHandler = new Handler(Looper.myLooper());
    }

    // ---- what a binding implements ----

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Called when observed field {@code localFieldId} changes; true requests a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- rebinding ----

    /** Schedules {@link #executePendingBindings()} on the UI thread (on ON_START if the owner is not started yet). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
            return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Evaluates pending binding expressions now; call on the UI thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        // No OnRebindCallback is consulted or notified here, so nothing can halt this rebind; the
        // library lets registered rebind callbacks cancel it and tells them when it was halted or
        // done.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    // ---- root, lifecycle ----

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed with this owner; pending bindings run on its ON_START. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        for (Registration r : mLocalFieldObservers) {
            if (r != null && r.target instanceof LiveData) {
                r.unregister();
                r.register();
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) view.setTag(R.id.dataBinding, this);
    }

    /** The binding whose root is {@code v}, or null. */
    public static ViewDataBinding getBinding(View v) {
        return v != null ? (ViewDataBinding) v.getTag(R.id.dataBinding) : null;
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Stops observing all fields. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) unregisterFrom(i);
    }

    // ---- observed fields ----

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        // Only Observable and LiveData fields can be registered; the library also has
        // updateRegistration overloads for ObservableList and ObservableMap, which this stub
        // lacks.
        return update(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return update(localFieldId, observable);
    }

    protected boolean unregisterFrom(int localFieldId) {
        Registration r = mLocalFieldObservers[localFieldId];
        if (r == null) return false;
        r.unregister();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private boolean update(int localFieldId, Object target) {
        if (target == null) return unregisterFrom(localFieldId);
        Registration r = mLocalFieldObservers[localFieldId];
        if (r != null && r.target == target) return false;
        unregisterFrom(localFieldId);
        mLocalFieldObservers[localFieldId] = r = new Registration(localFieldId, target);
        r.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mRegistering) return; // the binding evaluates registered fields itself
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    private final class Registration extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int id;
        final Object target;

        Registration(int id, Object target) {
            this.id = id;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void register() {
            mRegistering = true;
            try {
                if (target instanceof Observable) ((Observable) target).addOnPropertyChangedCallback(this);
                else if (mLifecycleOwner != null) ((LiveData<Object>) target).observe(mLifecycleOwner, this);
            } finally {
                mRegistering = false;
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (target instanceof Observable) ((Observable) target).removeOnPropertyChangedCallback(this);
            else ((LiveData<Object>) target).removeObserver(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(id, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(id, target, 0);
        }
    }

    // ---- inflating and mapping views ----

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Walks the views under {@code root}: a view goes to index N of the result if it is tagged
     *  {@code binding_N} (or is the root tagged {@code layout/name_N}), else to
     *  {@code viewsWithIds.get(id)}; included layouts are bound and stored at their index. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && TextUtils.isDigitsOnly(tag.substring(underscore + 1)) && underscore + 1 < tag.length())
                index = Integer.parseInt(tag.substring(underscore + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int i = viewsWithIds.get(view.getId(), -1);
            if (i >= 0 && bindings[i] == null) bindings[i] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int indexInIncludes = includes == null ? -1 : index, minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int include = childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0
                        ? findIncludeIndex(childTag, minInclude, includes, indexInIncludes) : -1;
                if (include >= 0) {
                    minInclude = include + 1;
                    int bindingIndex = includes.indexes[indexInIncludes][include];
                    if (bindings[bindingIndex] == null)
                        bindings[bindingIndex] = DataBindingUtil.bind(component, child, includes.layoutIds[indexInIncludes][include]);
                    continue;
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        if (layouts != null)
            for (int i = minInclude; i < layouts.length; i++) if (layoutName.equals(layouts[i])) return i;
        return -1;
    }

    /** Per binding index: the layouts included there, their binding indices and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
