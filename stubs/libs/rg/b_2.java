// Stand-in under the renamed name that the decompiled code uses for
// org.eclipse.paho.client.mqttv3.logging.Logger (i = setResourceName, d = fine, b = fine with a throwable),
// handing on to the Paho logger it wraps.
package rg;

import org.eclipse.paho.client.mqttv3.logging.Logger;

public final class b_2 {
    public final Logger logger;

    public b_2(Logger logger) {
        this.logger = logger;
    }

    public void i(String resourceName) {
        logger.setResourceName(resourceName);
    }

    public void d(String sourceClass, String sourceMethod, String msg, Object[] inserts) {
        logger.fine(sourceClass, sourceMethod, msg, inserts);
    }

    public void b(String sourceClass, String sourceMethod, String msg, Object[] inserts, Throwable thrown) {
        logger.fine(sourceClass, sourceMethod, msg, inserts, thrown);
    }
}
