/*
 * Gives bindings with no named views a base that only forwards component, root view and
 * overloadInt to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(Object component, View view, int overloadInt) {
        super(component, view, overloadInt);
    }
}
