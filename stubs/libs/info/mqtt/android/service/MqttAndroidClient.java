// Stand-in for info.mqtt.android.service.MqttAndroidClient (the Android MQTT service wrapper, not
// served): the calls the app makes, handed on to the served Paho client (MqttAsyncClient), with
// action results and MqttCallback calls delivered on the main thread as the wrapper does.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.network.ServerAddress;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * One MQTT client connection. Every action returns at once with a token; its outcome reaches the
 * token's action callback later on the main thread, so a callback set right after the call is
 * still called. Failures (a bad address, not connected ...) arrive the same way, through
 * onFailure. The server address goes through {@link ServerAddress#resolve}. The context is not
 * needed: there is no service to bind.
 */
public class MqttAndroidClient {
    private static final String TAG = "MqttAndroidClient";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String serverURI;
    private final String clientId;
    private MqttAsyncClient client;
    private volatile MqttCallback callback;
    /** False after unregisterResources: like the wrapper's receiver, nothing is delivered any more. */
    private volatile boolean registered;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this.serverURI = ServerAddress.resolve(serverURI);
        this.clientId = clientId;
    }

    /** Receives connectionLost, messageArrived and deliveryComplete on the main thread. */
    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public IMqttToken connect(MqttConnectOptions options) {
        registered = true;
        Token token = new Token(null);
        try {
            token.delegate = client().connect(options, null, token.listener());
        } catch (MqttException | RuntimeException e) {
            token.fail(e);
        }
        return token;
    }

    public IMqttToken subscribe(String topic, int qos) {
        Token token = new Token(new String[]{topic});
        try {
            token.delegate = client().subscribe(topic, qos, null, token.listener());
        } catch (MqttException | RuntimeException e) {
            token.fail(e);
        }
        return token;
    }

    public IMqttToken unsubscribe(String topic) {
        Token token = new Token(new String[]{topic});
        try {
            token.delegate = client().unsubscribe(topic, null, token.listener());
        } catch (MqttException | RuntimeException e) {
            token.fail(e);
        }
        return token;
    }

    public IMqttToken disconnect() {
        Token token = new Token(null);
        try {
            token.delegate = client().disconnect(null, token.listener());
        } catch (MqttException | RuntimeException e) {
            token.fail(e);
        }
        return token;
    }

    /** Stops all deliveries to this client's callbacks and tokens, as unregistering the wrapper's receiver does. */
    public void unregisterResources() {
        registered = false;
    }

    /** Releases the client; like the wrapper's service, a client that is still connected stays open. */
    public void close() {
        try {
            if (client != null) {
                client.close();
            }
        } catch (MqttException e) {
            Log.d(TAG, "close: " + e.getMessage());
        }
    }

    private synchronized MqttAsyncClient client() throws MqttException {
        if (client == null) {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    deliver(() -> {
                        MqttCallback target = callback;
                        if (target != null) {
                            target.connectionLost(cause);
                        }
                    });
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    deliver(() -> {
                        MqttCallback target = callback;
                        if (target != null) {
                            try {
                                target.messageArrived(topic, message);
                            } catch (Exception e) {
                                // The wrapper swallows what messageArrived throws.
                                Log.d(TAG, "messageArrived: " + e);
                            }
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    deliver(() -> {
                        MqttCallback target = callback;
                        if (target != null) {
                            target.deliveryComplete(token);
                        }
                    });
                }
            });
        }
        return client;
    }

    private void deliver(Runnable runnable) {
        mainHandler.post(() -> {
            if (registered) {
                runnable.run();
            }
        });
    }

    /** The token the app gets back: completes on the main thread and then calls its action callback. */
    private final class Token implements IMqttToken {
        private final String[] topics;
        private volatile IMqttToken delegate;
        private volatile IMqttActionListener actionCallback;
        private volatile Object userContext;
        private volatile boolean complete;
        private volatile MqttException exception;

        Token(String[] topics) {
            this.topics = topics;
        }

        IMqttActionListener listener() {
            return new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    deliver(Token.this::succeed);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable failure) {
                    fail(failure);
                }
            };
        }

        private void succeed() {
            synchronized (this) {
                complete = true;
                notifyAll();
            }
            IMqttActionListener target = actionCallback;
            if (target != null) {
                target.onSuccess(this);
            }
        }

        /** Reports the failure on the main thread, after the caller has had the chance to set its callback. */
        void fail(Throwable failure) {
            MqttException error = failure instanceof MqttException ? (MqttException) failure : new MqttException(failure);
            deliver(() -> {
                synchronized (this) {
                    exception = error;
                    complete = true;
                    notifyAll();
                }
                IMqttActionListener target = actionCallback;
                if (target != null) {
                    target.onFailure(this, failure);
                }
            });
        }

        @Override
        public void waitForCompletion() throws MqttException {
            waitForCompletion(-1);
        }

        @Override
        public synchronized void waitForCompletion(long timeout) throws MqttException {
            long end = System.currentTimeMillis() + timeout;
            while (!complete) {
                long left = end - System.currentTimeMillis();
                if (timeout >= 0 && left <= 0) {
                    throw new MqttException(MqttException.REASON_CODE_CLIENT_TIMEOUT);
                }
                try {
                    wait(timeout < 0 ? 0 : left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new MqttException(e);
                }
            }
            if (exception != null) {
                throw exception;
            }
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public MqttException getException() {
            return exception;
        }

        @Override
        public void setActionCallback(IMqttActionListener listener) {
            this.actionCallback = listener;
        }

        @Override
        public IMqttActionListener getActionCallback() {
            return actionCallback;
        }

        @Override
        public IMqttAsyncClient getClient() {
            return client;
        }

        @Override
        public String[] getTopics() {
            return topics;
        }

        @Override
        public void setUserContext(Object userContext) {
            this.userContext = userContext;
        }

        @Override
        public Object getUserContext() {
            return userContext;
        }

        @Override
        public int getMessageId() {
            IMqttToken token = delegate;
            return token != null ? token.getMessageId() : 0;
        }

        @Override
        public int[] getGrantedQos() {
            IMqttToken token = delegate;
            return token != null ? token.getGrantedQos() : null;
        }

        @Override
        public boolean getSessionPresent() {
            IMqttToken token = delegate;
            return token != null && token.getSessionPresent();
        }

        @Override
        public MqttWireMessage getResponse() {
            IMqttToken token = delegate;
            return token != null ? token.getResponse() : null;
        }
    }
}
