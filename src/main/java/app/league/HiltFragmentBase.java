package app.league;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;
import util.ViewVisibility;

// Hilt base of the league fragment: wraps its context and injects it on attach.
public abstract class HiltFragmentBase extends BaseFragment implements dd.b_2 {
  public ContextWrapper contextWrapper;
  public boolean hasContext;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void ensureComponentContext() {
    // The wrapper is created only once, so later calls keep the first base context.
    if (this.contextWrapper == null) {
      this.contextWrapper =
          new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(
              super.v(), this);
      this.hasContext = zc.a_2.a(super.v());
    }
  }

  @Override
  public void Z(Activity activity) {
    super.Z(activity);
    // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
    // different one fails the check.
    boolean valid = contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    ViewVisibility.require(valid,
            "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater h0(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.h0(savedInstanceState);
    // Views inflated through this inflater get a fragment-bound wrapper as their context.
    return onGetLayoutInflater.cloneInContext(
        new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(
            onGetLayoutInflater, this));
  }

  @Override
  public final Object n() {
    // Double-checked creation under componentLock. The volatile field lets other threads see only
    // a fully built manager.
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
    // Both attach callbacks call this, so the flag limits injection to once. The cast fails for
    // any subclass other than LeagueFragment.
    if (!injected) {
      injected = true;
      ((LeagueInjector) n()).inject2((LeagueFragment) this);
    }
  }

  @Override
  public void a0(Context context) {
    super.a0(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public Context v() {
    if (super.v() == null && !hasContext) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory w() {
    ViewModelProvider.Factory factory = super.w();
    return bd.a_2.b(this, factory);
  }
}
