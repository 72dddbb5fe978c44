/*
 * An exception carrying a numeric reason code and an optional cause, whose message text is looked
 * up from the code through StringResolver.instance.
 */
package mqtt;

import mqtt.net.BundleStringResolver;
import mqtt.net.StringResolver;

import reflection.ClassChecker;

public class ClientException extends Exception {
	
	public int reasonCode = 0;
	/**
	 * Kept in this field instead of in Throwable's own cause, which is why getCause is overridden.
	 */
	public Throwable cause = null;

	@Override
    public Throwable getCause() {
        return cause;
    }

	public ClientException(int reason) {
		this.reasonCode = reason;
	}

	public ClientException(int reason, Throwable cause) {
		this.reasonCode = reason;
		this.cause = cause;
	}

	public ClientException(Throwable cause) {
		this.cause = cause;
	}

	@Override
	public String getMessage() {
		int reason = reasonCode;
		// The shared resolver is created on first use; any failure yields an empty message
		if (StringResolver.instance == null) {
			Object resolver;
			// Prefers the bundle-based resolver when java.util.ResourceBundle is present;
			// otherwise a catalog class is loaded by name.
			if (ClassChecker.isAvailable("java.util.ResourceBundle")) {
				try {
					resolver = BundleStringResolver.class.newInstance();
				} catch (Exception e) {
					return "";
				}
			} else {
				if (!ClassChecker.isAvailable("org.eclipse.paho.client.mqttv3.internal.MIDPCatalog")) {
					return StringResolver.instance.lookup(reason);
				}
				try {
					resolver = Class.forName("org.eclipse.paho.client.mqttv3.internal.MIDPCatalog").newInstance();
				} catch (Exception e) {
					return "";
				}
			}
			try {
				StringResolver.instance = (StringResolver) resolver;
			} catch (Exception e) {
				return "";
			}
		}
		return StringResolver.instance.lookup(reason);
	}

	@Override
	public String toString() {
		// For reason 3 with message M and a cause, the result is "M (3) - " followed by the
		// cause's toString; without a cause it is "M (3)".
		String message = getMessage() + " (" + reasonCode + ")";
		if (cause != null) {
			message += " - " + cause.toString();
		}
		return message;
	}
}
