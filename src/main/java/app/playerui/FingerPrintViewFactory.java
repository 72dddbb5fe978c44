/*
 * Lazy factory for the fingerprint overlay: invoke builds a FingerprintOverlay from the player's
 * activity and its fingerPrintView. Both fields must be set before it runs. The activity is
 * checked first, and a missing field throws through throwUninitialized with that field's name.
 * Each call builds a new overlay.
 */
package app.playerui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import callbacks.Callback;
import checks.NullChecks;
import app.fingerprint.FingerprintOverlay;
import lambdas.ArityLambda;
import vn.pelvirex.playertv.SportPlayerTV;

public final class FingerPrintViewFactory extends ArityLambda implements Callback {
    public final SportPlayerTV sportPlayer;

    @Override
    public Object invoke() {
        SportPlayerTV sportPlayerTV = this.sportPlayer;
        FragmentActivity activity = sportPlayerTV.activity;
        if (activity != null) {
            ConstraintLayout view = sportPlayerTV.fingerPrintView;
            if (view != null) {
                return new FingerprintOverlay(activity, view);
            }
            NullChecks.throwUninitialized("fingerPrintView");
            throw null;
        }
        NullChecks.throwUninitialized("activity");
        throw null;
    }

    public FingerPrintViewFactory(SportPlayerTV sportPlayerTV) {
        super(0);
        this.sportPlayer = sportPlayerTV;
    }
}
