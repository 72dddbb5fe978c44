/*
 * Client exception for connection failures; both constructors leave the reason code at 0.
 */
package mqtt;

public class ConnectionException extends ClientException {

    public ConnectionException()
    {
        super(0);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
