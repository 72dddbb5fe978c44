/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for code that
 * takes a factory-producing function.
 */
package com.norsato.onsportstv.ui.media_player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
