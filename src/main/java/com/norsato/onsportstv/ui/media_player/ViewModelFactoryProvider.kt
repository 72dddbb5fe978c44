/*
 * Each invocation hands back the activity's default ViewModelProvider.Factory, matching a
 * Function0 that yields a factory.
 */
package com.norsato.onsportstv.ui.media_player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
