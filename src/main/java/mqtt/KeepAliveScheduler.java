package mqtt;

import mqtt.net.ActionListener;

/**
 * Keep-alive timer contract covering interval, callback and start/stop control.
 */
public interface KeepAliveScheduler {

    void setKeepAlive(long keepAlive);

    void setCallback(ActionListener callback);

    void start();

    void stop();
}
