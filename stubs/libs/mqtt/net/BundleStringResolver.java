// Stand-in under the renamed name that the decompiled code uses for
// org.eclipse.paho.client.mqttv3.internal.ResourceBundleCatalog: the message catalog behind the tree's
// StringResolver, handing on to Paho's MessageCatalog (which loads its ResourceBundleCatalog).
package mqtt.net;

import org.eclipse.paho.client.mqttv3.internal.MessageCatalog;

public class BundleStringResolver extends StringResolver {
    public BundleStringResolver() {
    }

    @Override
    public String lookup(int id) {
        return MessageCatalog.getMessage(id);
    }
}
