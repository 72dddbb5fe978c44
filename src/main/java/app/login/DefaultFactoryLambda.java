/*
 * Supplies the activity's default ViewModelProvider factory on demand through d(); for a
 * BaseHiltActivity that is the Hilt-wrapped factory.
 */
package app.login;

import androidx.activity.ComponentActivity;

public final class DefaultFactoryLambda extends cf.j_2 implements bf.a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // bf.a_2
    public Object d() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
