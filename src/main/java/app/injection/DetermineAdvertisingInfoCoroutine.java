/*
 * Runs as a coroutine body that takes the id from AdIdClient.getInfo and stores it in the model's
 * preferences under "advertising_id". create and invoke each copy context and model into a new
 * instance, and invokeSuspend does the work straight through without suspending.
 */
package app.injection;

import android.content.Context;

import adid.AdIdClient;
import coroutine.SuspendBlock;
import coroutine.SuspendDebugInfo;
import function.BinaryFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import util.LogMessage;

import com.norsato.onsportstv.ui.main.MainViewModel;

@SuspendDebugInfo(c = "com.norsato.onsportstv.ui.main.MainViewModel$determineAdvertisingInfo$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class DetermineAdvertisingInfoCoroutine extends SuspendBlock implements BinaryFunction {

    public final MainViewModel model;
    public final Context context;

    public DetermineAdvertisingInfoCoroutine(Context context, MainViewModel MainViewModel, Continuation<? super DetermineAdvertisingInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.model = MainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A coroutine start gets its own instance here; only context and model carry over, and the
        // first argument is ignored.
        return (Continuation<Unit>) (Continuation) new DetermineAdvertisingInfoCoroutine(context, model, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Runs the body synchronously on a fresh copy and returns Unit, ignoring the receiver
        // argument.
        DetermineAdvertisingInfoCoroutine coroutine = new DetermineAdvertisingInfoCoroutine(context, model, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.checkResult(obj);
        String str = AdIdClient.getInfo(context).id;
        // An empty id is treated as missing.
        if ((1 ^ (str == null || str.length() == 0 ? 1 : 0)) == 0) {
            str = null;
        }
        if (str != null) {
            // apply writes to disk asynchronously, but later reads in the same process already see
            // the new value.
            model.sharedPreferences.edit().putString("advertising_id", str).apply();
        }
        return Unit.INSTANCE;
    }
}
