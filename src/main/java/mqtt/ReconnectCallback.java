/*
 * A ClientCallback that is also told a reconnect's status and message.
 */
package mqtt;

public interface ReconnectCallback extends ClientCallback {
	public void reconnect(boolean status, String message);
}
