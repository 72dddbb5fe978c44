/*
 * Provides Hilt injection for LeagueFragment. Either onAttach overload wraps the base context once
 * and then injects once, through a lazily built FragmentComponentManager whose component is cast
 * to LeagueInjector. getContext and the layout inflater hand out the Hilt-wrapped context, and the
 * view-model factory is replaced by Hilt's. Because injectFragment casts this, the concrete
 * subclass must be LeagueFragment.
 */
package app.league;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of the league fragment: wraps its context and injects it on attach.
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once by ensureComponentContext and returned by getContext from then on.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set from the Hilt flag when the wrapper is made; when true, getContext keeps returning the
   * wrapper even after super.getContext() becomes null.
   */
  public boolean hasContext;
  /**
   * Built lazily under componentLock; volatile so that a thread which sees it non-null also sees
   * it fully built.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Lets injectFragment run its injection only once across both onAttach overloads and any later
   * attach.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must use the same activity that the existing wrapper belongs to; checkState
    // throws otherwise.
    boolean valid = contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(valid,
            "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    ensureComponentContext();
    // The wrapper is made first and injection second, in both onAttach overloads.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive the Hilt-wrapped context, not the plain host
    // context.
    return onGetLayoutInflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
            onGetLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second null check inside the lock keeps two threads from each
    // building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Injects the fragment the first time it is attached.
   */
  public void injectFragment() {
    // The flag is set before injecting, so a second call from the other onAttach overload does
    // nothing.
    if (!injected) {
      injected = true;
      ((LeagueInjector) generatedComponent()).inject2((LeagueFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless hasContext is set; otherwise it makes sure the
    // wrapper exists and returns it.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    // Hilt's fragment factory wraps the default one so that injected view models can be created
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }
}
