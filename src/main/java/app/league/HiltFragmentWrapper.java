package app.league;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;
import util.ViewVisibility;

// Hilt base of the league content fragment: wraps its context and injects it on attach.
public abstract class HiltFragmentWrapper extends BaseFragment implements dd.b_2 {
  public ContextWrapper contextWrapper;
  public boolean hasContext;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void ensureComponentContext() {
    // The first wrapper is kept, so later calls never rebuild it from a new base context.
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
    // An earlier wrapper must come from this same activity, or the check fails.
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
    // Inflation through this fragment uses a fragment-bound wrapper context.
    return onGetLayoutInflater.cloneInContext(
        new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(
            onGetLayoutInflater, this));
  }

  @Override
  public final Object n() {
    // Checked again inside componentLock so only one manager is built. Volatile publishes it fully
    // to other threads.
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
    // Runs once though both attach callbacks call it. The cast fails unless this is a
    // FragmentLeagueContent.
    if (!injected) {
      injected = true;
      ((LeagueSelectionListener) n()).onSelected((FragmentLeagueContent) this);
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
    // Returns null while no base context exists unless hasContext was set. Otherwise it always
    // returns the wrapper.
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
