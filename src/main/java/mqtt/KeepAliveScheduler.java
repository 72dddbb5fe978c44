/*
 * Contract for a keep-alive timer: set its interval and callback, start it and stop it.
 */
package mqtt;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;

public interface KeepAliveScheduler {

    void setKeepAlive(long keepAlive);

    void setCallback(IMqttActionListener callback);

    void start();

    void stop();
}
