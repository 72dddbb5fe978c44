/*
 * Static helpers for the player UI, covering coroutine scopes, flows and continuations, RxJava
 * scheduling, small set helpers, a check on the Room database builder, a search for the
 * Application behind a Context, and overlay preparation. The singleton INSTANCE also acts as a
 * ValueSupplier that reads the current ClientFlags value. The helpers take everything they need as
 * arguments and do not call one another, except where applySchedulers, runBlockingSafely and
 * resumeWithException pass work along.
 */
package app.playerui;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.norsato.onsportstv.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import rx.functions.RxFunctions;
import app.events2.ActivityResultCallback;
import callbacks.BiCallback;
import callbacks.ValueCallback;
import checks.NullChecks;
import kotlin.collections.builders.SetBuilder;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import database.LocalDatabase;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.Flow;
import inputcontent.CallbackRouter;
import jobs.JobFactory;
import logging.TreeLog;
import mainthread.MainSchedulers;
import measurement.ClientFlags;
import measurement.ClientFlagsHolder;
import messages.LogMessage;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import kotlin.jvm.internal.DefaultConstructorMarker;
import reactive.Buffers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.Unit;
import schedulers.BackgroundSchedulers;
import kotlin.text.StringsKt;
import support.CoroutineStarter;
import support.SupplierRegistry;
import support.SupplierState;
import support.ValueSupplier;
import tracking.AppLogTree;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import vn.pelvirex.playertv.overlay.model.Overlay;

public class AppUtils implements ValueSupplier {
    public static final AppUtils INSTANCE = new AppUtils();
    public static View firstView;
    public static View secondView;
    public static View thirdView;
    public static final int[] styleableAttributes = {R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_height, R.attr.buffered_color, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.touch_target_height, R.attr.unplayed_color};

    /**
     * The scope's Job is looked up by Job.Key, and a scope built without one throws
     * IllegalStateException. Cancelling the job cancels every coroutine started in the scope, with
     * the given cause, which may be null.
     */
    public static void cancelScope(CoroutineScope scope, CancellationException cancellationException, int mask) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
        }
        job.cancel(cancellationException);
    }

    public AppUtils() {
    }

    public AppUtils(DefaultConstructorMarker options) {
    }

    /**
     * Collections.singleton gives an immutable one-element set, and a null element gives a set
     * holding null.
     */
    public static final Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        NullChecks.checkExpression(singleton, "singleton(element)");
        return singleton;
    }

    /**
     * Only accepts a SetBuilder, because of the cast. Freezes its backing map in place and
     * returns the same object (an empty builder gives the shared empty set).
     */
    public static final Set markReadOnly(Set set) {
        SetBuilder builder = (SetBuilder) set;
        return builder.build();
    }

    // Converts the long as unsigned: the upper bits are scaled separately so the sign bit is not lost.
    public static final double toDouble(long value) {
        // For -1 (all 64 bits set), value >>> 11 is 2^53 - 1. Scaling gives 2^64 - 2048, and
        // adding the low 11 bits, 2047, gives about 1.8447e19 rather than -1.0.
        return ((double) (value >>> 11)) * 2048 + ((double) (value & 2047));
    }

    /**
     * A context with no Job gets one from JobFactory, so the returned scope can be cancelled with
     * cancelScope; a context that already has a Job keeps it.
     */
    public static final CoroutineScope newScope(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobFactory.create(null, 1, null));
        }
        return new ContextScope(context);
    }

    /**
     * The block runs in a ScopeCoroutine built on the caller's own context and continuation, so
     * the caller resumes when the block ends. The result is either the block's value or the
     * suspension marker.
     */
    public static final Object runInScope(BiCallback function2, Continuation continuation) {
        ScopeCoroutine task = new ScopeCoroutine(continuation.getContext(), continuation);
        return CoroutineStarter.startUndispatched(task, task, function2);
    }

    public static final AppLogTree findFirstTree() {
        List list;
        TreeLog forest = TreeLog.INSTANCE;
        Objects.requireNonNull(forest);
        ArrayList<TreeLog.LogTree> trees = TreeLog.trees;
        // The tree list is copied under its lock so that planting on another thread cannot change
        // it during the scan. The first AppLogTree in that copy is returned, or null if none is
        // planted.
        synchronized (trees) {
            list = Collections.unmodifiableList(CollectionsKt.toList(trees));
            NullChecks.checkExpression(list, "unmodifiableList(trees.toList())");
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : list) {
            if (next instanceof AppLogTree) {
                arrayList2.add(next);
            }
        }
        return (AppLogTree) CollectionsKt.firstOrNull(arrayList2);
    }

    /**
     * The context must have no job in it. An empty context returns the flow
     * unchanged. A fusible flow is fused, and any other flow is wrapped.
     */
    public static final Flow checkedFlow(Flow flow, CoroutineContext context) {
        Job.Key key = Job.Key;
        CoroutineContext dispatcher = context;
        if (!(dispatcher.get(key) == null)) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + dispatcher).toString());
        }
        if (!NullChecks.areEqual((Object) dispatcher, (Object) EmptyCoroutineContext.INSTANCE)) {
            if (flow instanceof FusibleFlow) {
                return ((FusibleFlow) flow).fuse(dispatcher, -3, BufferOverflow.SUSPEND);
            }
            return new ChannelFlowOperatorImpl(flow, dispatcher, -3, BufferOverflow.SUSPEND);
        }
        return flow;
    }

    /**
     * Creates the block as a coroutine with the given receiver, intercepts it and resumes it
     * cancellably with Unit. If creating or starting it throws, the continuation gets that failure
     * and resumeWithException rethrows it, so the trailing throw is never reached.
     */
    public static void runBlockingSafely(BiCallback function2, Object obj, Continuation continuation, ValueCallback function1, int mask) {
        try {
            LogMessage.resumeCancellable(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, obj, continuation)), Unit.INSTANCE, null);
            return;
        } catch (Throwable th) {
            resumeWithException(continuation, th);
            throw null;
        }
    }

    /**
     * Values and errors go to a CallbackRouter and an ActivityResultCallback, both built on the
     * same function1, and completion runs the empty action. The returned Disposable is what stops
     * the subscription.
     */
    public static final Disposable subscribeWithCallbacks(Observable stream, ValueCallback function1) {
        return stream.subscribe(new CallbackRouter(function1, 13), new ActivityResultCallback(function1, 10), RxFunctions.EMPTY_ACTION);
    }

    /**
     * A null stream is rejected first. Subscription work then runs on BackgroundSchedulers.DEFAULT
     * and values arrive on MainSchedulers.MAIN through a queue of Buffers.BUFFER_SIZE. Because
     * delayError is false, an error can overtake values still queued.
     */
    public static final <T> Observable<T> observeOnMainThread(Observable<T> stream) {
        NullChecks.checkParameter(stream, "<this>");
        Scheduler background = BackgroundSchedulers.DEFAULT;
        Objects.requireNonNull(background, "scheduler is null");
        ObservableSubscribeOn<T> subscribed = new ObservableSubscribeOn<>(stream, background);
        Scheduler mainThread = MainSchedulers.MAIN;
        Objects.requireNonNull(mainThread, "scheduler == null");
        int bufferSize = Buffers.BUFFER_SIZE;
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        return new ObservableObserveOn<>(subscribed, mainThread, false, bufferSize);
    }

    /**
     * The same scheduling as observeOnMainThread (work on the background scheduler, results on
     * the main thread), under the name the login screen uses.
     */
    public static final <T> Observable<T> applySchedulers(Observable<T> stream) {
        return observeOnMainThread(stream);
    }

    /**
     * Resumes the continuation with a failure result and then rethrows the same throwable through
     * sneakyThrow. This method therefore always throws, and checked throwables pass without a
     * throws clause.
     */
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        try {
            continuation.resumeWith(LogMessage.createFailure(th));
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The context must be non-null, and a blank name such as one made only of spaces is rejected
     * with IllegalArgumentException before any builder is made.
     */
    public static final LocalDatabase.Builder databaseBuilder(Context context, Class<?> cls, String str) {
        NullChecks.checkParameter(context, "context");
        boolean notBlank = true;
        if (StringsKt.isBlank(str) ? false : notBlank) {
            return new LocalDatabase.Builder(context, cls, str);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString());
    }

    /**
     * Walks down the chain of ContextWrapper base contexts until it finds an Application. A chain
     * that ends in a context that is not a wrapper throws IllegalStateException naming the
     * starting context.
     */
    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context context2 = context;
        while ((context2 instanceof ContextWrapper) && !(context2 instanceof Application)) {
            context2 = ((ContextWrapper) context2).getBaseContext();
            if (context2 instanceof Application) {
                return (Application) context2;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * Keeps either a single item or a list. null plus B gives B, A plus B gives a new ArrayList
     * [A, B], and an existing ArrayList gets B appended in place and is returned. An item that is
     * itself an ArrayList is therefore taken as the list, so it cannot be stored as a single item.
     */
    public static final Object addToList(Object obj, Object obj2) {
        if (obj == null) {
            obj = obj2;
        } else if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
        } else {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(obj);
            arrayList.add(obj2);
            obj = arrayList;
        }
        return obj;
    }

    @Override
    public Object get() {
        SupplierState state = SupplierRegistry.DEFAULT;
        return ((ClientFlags) ClientFlagsHolder.INSTANCE.supplier.get()).value();
    }

    /**
     * Readies a scenario overlay for the timeline: an overlay without a show time takes it from
     * its ts, the media time in seconds at which it is shown (the timeline ticks once a second
     * and shows the overlays whose startTimeShowOverlay equals the player's time). A ts that is
     * not a number leaves the overlay without a show time, so the timeline never shows it.
     */
    public static final void prepareOverlay(Overlay overlay) {
        // An overlay that already has a show time is left unchanged.
        if (overlay.getStartTimeShowOverlay() == null) {
            try {
                // Spaces around ts are trimmed before parsing, so " 15 " gives 15.
                overlay.setStartTimeShowOverlay(Long.valueOf(Long.parseLong(overlay.getTs().trim())));
            } catch (NumberFormatException ignored) {
                overlay.setStartTimeShowOverlay(null);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
