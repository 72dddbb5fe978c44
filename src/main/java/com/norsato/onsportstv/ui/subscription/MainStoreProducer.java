/*
 * Returns the activity's ViewModelStore from d(); ActivityProducts hands it to ViewModelLazy for
 * MainViewModel, so that view model is kept in this activity's store.
 */
package com.norsato.onsportstv.ui.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bf.a_2;

import cf.j_2;

public final class MainStoreProducer extends j_2 implements a_2 {

    public final ComponentActivity activity;

    public MainStoreProducer(ComponentActivity activity){
        super(0);
        this.activity=activity;
    }

    @Override
    public Object d() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
