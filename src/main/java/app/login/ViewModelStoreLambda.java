/*
 * Supplies the activity's ViewModelStore on demand through d(), checking that it is not null.
 */
package app.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreLambda extends cf.j_2 implements bf.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // bf.a_2
    public Object d() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store fails here with a message naming viewModelStore instead of failing later
        // where the store is used.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
