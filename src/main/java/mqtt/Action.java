/*
 * waitForCompletion blocks on the state's responseLock until completed is set, turns an interrupt
 * into a ClientException, and throws any exception recorded on the state. The no-argument
 * constructor leaves client null, and every accessor dereferences it, so it must be assigned
 * before use.
 */
package mqtt;

import org.eclipse.paho.client.mqttv3.logging.Logger;
import mqtt.net.ClientState;
import mqtt.packet.AckPacket;
import mqtt.packet.MqttResponse;

/**
 * Token view over a {@link ClientState}: exposes its response, callback and client,
 * and can block until that state has completed.
 */
public class Action implements ActionToken {
    public ClientState client = null;

    public Action() {
    }

    public Action(String clientId){
        // Creates a fresh ClientState from the client id.
        client = new ClientState(clientId);
    }

    @Override public MqttResponse getResponse() {
        return client.response;
    }

    @Override public boolean isSent(){
        // True only for an AckPacket response whose sent flag is set; null or any other response
        // type gives false.
        return client.response instanceof AckPacket && ((AckPacket) (client.response)).sent;
    }


    @Override public ActionCallback getUserContext() {
        return client.userContext;
    }


    @Override public ClientHandle getClientHandle() {
        return client.clientHandle;
    }

    public void waitForCompletion() {
        try {
            ClientState state = client;
            state.logger.debug("ng.q", "waitForCompletion", "407", new Object[]{state.key, -1L, state});
            synchronized (state.responseLock) {
                Logger logger = state.logger;
                Object[] inserts = new Object[7];
                inserts[0] = state.key;
                inserts[1] = -1L;
                inserts[2] = state.sent;
                inserts[3] = state.completed;
                ClientException exception = state.exception;
                inserts[4] = exception == null ? "false" : "true";
                inserts[5] = state.response;
                inserts[6] = state;
                logger.debugWithCause("ng.q", "waitForResponse", "400", inserts, exception);
                // wait can return on notify, interrupt or a spurious wakeup, so completed is
                // checked again on each pass.
                while (!state.completed) {
                    if (state.exception == null) {
                        try {
                            state.logger.debug("ng.q", "waitForResponse", "408", new Object[]{state.key, -1L});
                            state.responseLock.wait();
                        } catch (InterruptedException e) {
                            // The interrupt is stored as the state's exception and thrown just
                            // below if the state is still not completed.
                            state.exception = new ClientException(e);
                        }
                    }
                    if (!state.completed) {
                        ClientException pendingError = state.exception;
                        if (pendingError != null) {
                            state.logger.debugWithCause("ng.q", "waitForResponse", "401", null, pendingError);
                            // Once an exception is recorded, the loop ends by throwing it instead
                            // of waiting again.
                            throw state.exception;
                        }
                    }
                }
            }
            state.logger.debug("ng.q", "waitForResponse", "402", new Object[]{state.key, state.response});
            if (state.response == null && !state.completed) {
                state.logger.debug("ng.q", "waitForCompletion", "406", new Object[]{state.key, state});
                throw state.exception = new ClientException(32000);
            }
            ClientException exception = state.exception;
            // A completed state can still carry an exception; it is thrown here rather than
            // treated as success.
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable thrown) {
            // ClientException is checked; this rethrows it without the method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
