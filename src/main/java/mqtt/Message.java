/*
 * A message payload with QoS, retained and duplicate flags, where QoS starts at 1.
 */
package mqtt;

import java.util.Objects;

public class Message {

	public byte[] payload;
	public int qos = 1;
	public boolean retained = false;
	public boolean dup = false;

	public void setQos(int qos)	{
		// Only QoS 0, 1 and 2 are accepted.
		if (qos < 0 || qos > 2) {
			throw new IllegalArgumentException();
		}
		this.qos = qos;

	}

	public Message()	{
		payload = new byte[0];

	}

	public Message(byte[] payload) {
		Objects.requireNonNull(payload);
		// Cloned so later edits to the caller's array leave the message unchanged.
		this.payload = payload.clone();

	}

	public void clearPayload() {}

	@Override
	public String toString() {
		// Decodes the payload with the platform default charset.
		return new String(payload);
	}
}
