/*
 * Each invocation hands back the activity's ViewModelStore, matching a Function0 that yields a
 * store.
 */
package com.norsato.onsportstv.ui.media_player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
