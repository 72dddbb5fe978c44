package com.norsato.onsportstv.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the factory argument to MainActivity's ViewModelLazy. It keeps the activity and reads
 * from it only when invoke() is called.
 */
public final class DefaultViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
