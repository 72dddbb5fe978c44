/*
 * Returns the activity's ViewModelStore on each call, for code that takes a store-producing
 * function.
 */
package com.norsato.onsportstv.ui.media_player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
