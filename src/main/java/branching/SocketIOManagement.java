/*
 * Manages one Socket.IO client: it registers handlers that turn socket events into SocketEvent
 * values, starts and stops the connection on SocketThread, emits leave-room requests and sends
 * action requests over HTTP. Handlers built in registerListeners and the leave-room callback call
 * back into this object and post to connectionState, which observers read through observableState.
 * connect and disconnectSocket pair up: the first adds the handlers and queues a connect, the
 * second removes them and queues a disconnect.
 */
package branching;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.OverlayService;

import app.interactive.InteractiveSettings;
import app.util.CommonUtils;

import retrofit2.converter.gson.GsonConverterFactory;

import dispatch.SocketThread;

import io.socket.emitter.Emitter;

import kotlinx.coroutines.CoroutineScope;
import eventloop.MainDispatcherHolder;
import eventloop.ProcessScope;

import http.ActionRequest;
import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

import lazyinit.Lazies;

import app.api.ClientFactory;
import app.api.ActionLogCallback;
import app.network.ServerAddress;

import org.json.JSONObject;

import retrofit2.Retrofit;

import app.playerui.GsonSerializer;

import socket.ConnectTask;
import socket.DisconnectTask;
import io.socket.client.Socket;

import vn.pelvirex.playertv.overlay.model.JoinRoom;

public final class SocketIOManagement {
    /**
     * Every method checks it for null and does nothing without it; no method in this class assigns
     * it.
     */
    public Socket socket;
    /**
     * Written with postValue by the listeners; if several values arrive before the main thread
     * runs, observers see only the latest.
     */
    public final MutableLiveData<SocketEvent> connectionState = new MutableLiveData<>();
    /**
     * The same object as connectionState, typed read-only for observers.
     */
    public final LiveData<SocketEvent> observableState;
    public final InteractiveSettings config;
    /**
     * Set to true by connect; isConnected does not read it and asks the socket instead.
     */
    public boolean connected = false;

    public boolean isConnected() {
        Socket socketClient = this.socket;
        if (socketClient != null) {
            // The answer comes from the client itself, so it follows the real connection rather
            // than the connected flag.
            return socketClient.connected();
        }
        return false;
    }

    public void disconnectSocket() {
        CommonUtils.ignoreWithDefault$default(this, null, DisconnectionLog.INSTANCE, 1);
        // Socket is an Emitter, so its handlers can be removed through this reference.
        Emitter emitter = this.socket;
        if (emitter != null) {
            emitter.off("connect");
            emitter.off("connect_error");
            emitter.off("disconnect");
            emitter.off("overlay");
            // The no-argument off removes every remaining handler, including the branching one not
            // named above.
            emitter.off();
        }
        Socket socketClient2 = this.socket;
        if (socketClient2 != null) {
            // The disconnect runs later on SocketThread; the handlers are already removed when it
            // is queued.
            SocketThread.exec(new DisconnectTask(socketClient2));
        }
    }

    public void connect() {
        this.connected = true;
        // Handlers are added on each call and only disconnectSocket removes them, so connecting
        // twice without it registers a second set.
        registerListeners();
        Socket socketClient = this.socket;
        if (socketClient != null) {
            // Connecting is handed to SocketThread, so the method returns before the socket is
            // connected.
            SocketThread.exec(new ConnectTask(socketClient));
        }
    }

    public void leaveRoom(JoinRoom data) {
        try {
            Socket socketClient = this.socket;
            if (socketClient != null) {
                // The room is serialized with GsonSerializer and parsed into a JSONObject; a
                // LeaveAckListener for the same room goes as the last emit argument.
                socketClient.emit("leave-room", new JSONObject(GsonSerializer.toJson2(data)), new LeaveAckListener(this, data));
            }
        } catch (Throwable thrown) {
            // Parse failures and any other throwable leave the method unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public final void sendAction(ActionRequest request) {
        // Coroutine body that builds the overlay service client and posts the request
        @DebugMetadata(c = "vn.pelvirex.playertv.overlay.lib.connection.SocketIOManagementImpl$sendAction$1", f = "SocketIOManagementImpl.kt", l = {}, m = "invokeSuspend")
        final class SendAction extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scopeArg, Object continuationArg) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                // Builds a fresh SendAction for the given continuation and runs its body at once,
                // returning Unit.
                SendAction action = new SendAction(continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the resumed result holds a failure.
                ResultKt.throwOnFailure(result);
                String baseUrl = SocketIOManagement.this.config.interactiveUrl;
                ActionRequest body = request;
                Lazy lazyClient = Lazies.of(ClientFactory.INSTANCE);
                Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL is the config's interactiveUrl passed through
                // ServerAddress.resolve; a new Retrofit instance is built on every send.
                builder.baseUrl(ServerAddress.resolve(baseUrl));
                GsonConverterFactory factory = GsonConverterFactory.create();
                builder.addConverterFactory(factory);
                // The OkHttpClient comes from the lazy ClientFactory holder.
                builder.client((OkHttpClient) lazyClient.getValue());
                Object service = builder.build().create(OverlayService.class);
                ((OverlayService) service).sendAction(body).enqueue(new ActionLogCallback());
                // enqueue returns at once; the response or failure goes to ActionLogCallback,
                // never back to the caller of sendAction.
                return Unit.INSTANCE;
            }

            public SendAction(Continuation<? super SendAction> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // Each start gets a new instance, so launches share no state.
                return (Continuation<Unit>) (Continuation) new SendAction((Continuation) continuation);
            }
        }
        // The coroutine runs in ProcessScope on MainDispatcherHolder.dispatcher; sendAction
        // returns once it is launched, before any HTTP work.
        CoroutineLauncher.launch$default(ProcessScope.INSTANCE, MainDispatcherHolder.dispatcher, 0, new SendAction(null), 2, null);
    }

    public SocketIOManagement(InteractiveSettings interactiveSettings) {
        this.config = interactiveSettings;
        // observableState is the same object, so only connectionState is ever written.
        this.observableState = connectionState;
    }

    public final void registerListeners() {
        Socket socketClient = this.socket;
        if (socketClient != null) {
            // The same VideoBranchingListener type serves connect and branching, with 0 and 1 as
            // the last argument.
            socketClient.on("connect", new VideoBranchingListener(socketClient, this, 0));
            socketClient.on("connect_error", new ConnectErrorListener(socketClient, this));
            socketClient.on("disconnect", new DisconnectListener(socketClient, this));
            socketClient.on("overlay", new VideoDataListener(socketClient, this));
            socketClient.on("branching", new VideoBranchingListener(socketClient, this, 1));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is;
        // callers write throw before the call so the compiler sees that path end.
        throw (T) thrown;
    }
}
