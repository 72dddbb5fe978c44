package app.subscription;

import androidx.lifecycle.k0_2;

import base.BaseActivity;

import bd.a_2;

import app.di.b_2;

public abstract class PackagesActivityBase
extends BaseActivity
implements b_2 {
    /**
     * Built lazily by n(). Volatile so that other threads see the fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    public PackagesActivityBase() {
        // The injector is handed to c0 during construction, before any subclass constructor body
        // runs.
        this.c0(new PackagesInjector(this));
    }

    @Override
    public final Object n() {
        // Double-checked locking on lock means only one manager is ever created, even when n()
        // races across threads.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override
    public k0_2.b_2 e0() {
        return a_2.a(this, super.e0());
    }
}
