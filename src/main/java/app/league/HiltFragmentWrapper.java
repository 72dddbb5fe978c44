/*
 * Provides Hilt injection for FragmentLeagueContent. On attach it wraps the base context once,
 * then injects once by passing this fragment to onSelected of the generated component cast to
 * LeagueSelectionListener. The component manager is built lazily with double-checked locking.
 * getContext, the layout inflater and the view-model factory all go through Hilt's wrappers.
 * Because of the cast in injectFragment, the subclass must be FragmentLeagueContent.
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

// Hilt base of the league content fragment: wraps its context and injects it on attach.
public abstract class HiltFragmentWrapper extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Hilt context wrapper made on first need and reused for every later getContext call.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the Hilt flag read when the wrapper is made; when set, getContext returns the wrapper
   * even while the fragment has no base context.
   */
  public boolean hasContext;
  /**
   * Created on first generatedComponent call; volatile so the unlocked null check sees a fully
   * built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps injection to a single run even though both onAttach overloads call injectFragment.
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
    // Passes when no wrapper exists yet or the wrapper's activity is this one; otherwise
    // checkState throws.
    boolean valid = contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(valid,
            "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone of the inflater bound to a Hilt wrapper, so inflated views see the
    // fragment's injected context.
    return onGetLayoutInflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
            onGetLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The null check is repeated inside the lock so that only one manager is ever created.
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
    // The flag is set first, so a call from the other onAttach overload returns without injecting
    // again.
    if (!injected) {
      injected = true;
      ((LeagueSelectionListener) generatedComponent()).onSelected((FragmentLeagueContent) this);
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
    // Returns null when there is no base context and hasContext is false; otherwise the wrapper,
    // created here if it is still missing.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    // The default factory is wrapped by Hilt's so view models with injected dependencies can be
    // created.
    return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }
}
