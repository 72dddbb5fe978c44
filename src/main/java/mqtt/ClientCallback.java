/*
 * Callbacks for an arriving message on a topic, a lost connection, and a finished delivery.
 */
package mqtt;

public interface ClientCallback {
	void messageArrived(String s, Message MQTTMessage);
	void connectionLost(Throwable throwable);
	void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken contentRepository);
}
