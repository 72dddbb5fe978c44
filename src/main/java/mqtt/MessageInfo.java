/*
 * Read access to a stored message's id, QoS, payload, retained flag, topics and response code.
 */
package mqtt;

public interface MessageInfo {
	
	public int getMessageId();
	public int getQos();
	public byte[] getPayload() throws ConnectionException;
	public int getRetained();
	public byte[] getTopics() throws ConnectionException;
	public int getResponseCode() throws ConnectionException;
}
