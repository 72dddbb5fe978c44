/*
 * Returns the activity's ViewModelStore from d(); ActivityProducts hands it to ViewModelLazy for
 * SubscriptionsViewModel, so that view model is kept in this activity's store.
 */
package com.norsato.onsportstv.ui.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import bf.a_2;

import cf.j_2;

public final class ViewModelStoreProducer extends j_2 implements a_2 {

    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity activity){
        super(0);
        this.activity=activity;
    }

    @Override
    public Object d() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
