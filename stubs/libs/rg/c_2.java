// Stand-in under the renamed name that the decompiled code uses for
// org.eclipse.paho.client.mqttv3.logging.LoggerFactory (a = getLogger).
package rg;

import org.eclipse.paho.client.mqttv3.logging.LoggerFactory;

public final class c_2 {
    private c_2() {
    }

    public static b_2 a(String messageCatalogName, String loggerID) {
        return new b_2(LoggerFactory.getLogger(messageCatalogName, loggerID));
    }
}
