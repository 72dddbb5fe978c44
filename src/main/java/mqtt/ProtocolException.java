/*
 * Client exception for protocol errors, built from a reason code or a cause.
 */
package mqtt;

public class ProtocolException extends ClientException {

    public ProtocolException(int reason) {
        super(reason);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
