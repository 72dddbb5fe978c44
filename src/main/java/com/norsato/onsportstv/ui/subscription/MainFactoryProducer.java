/*
 * Returns the activity's default ViewModel factory from d(); ActivityProducts passes it to
 * ViewModelLazy as the factory producer for MainViewModel.
 */
package com.norsato.onsportstv.ui.subscription;

import androidx.activity.ComponentActivity;

import bf.a_2;

import cf.j_2;

public final class MainFactoryProducer extends j_2 implements a_2 {

    public final ComponentActivity activity;

    public MainFactoryProducer(ComponentActivity activity){
        super(0);
        this.activity=activity;
    }

    @Override
    public Object d() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
