/*
 * Holds an analytics writer, a handler and a listener list, starting from no-op placeholders so
 * none is null before a connector exists. The constructor then registers a ConnectorCallback with
 * the provider, to be run once a connector is available.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

import callbacks.ConnectorCallback;
import connector.AnalyticsConnector;
import events.AnalyticsWriter;
import handlers.AnalyticsHandler;
import handlers.AnalyticsListener;
import handlers.NoOpHandler;
import javax.inject.Provider;
import registrar.DeferredRegistrar;
import writers.NoOpWriter;

public class AnalyticsBridge {
    public final Provider<AnalyticsConnector> connectorProvider;
    /**
     * Volatile, so a writer or handler assigned later on one thread is seen by other threads
     * without locking.
     */
    public volatile AnalyticsWriter analyticsWriter;
    public volatile AnalyticsHandler handler;
    public final List<AnalyticsListener> listeners;

    public AnalyticsBridge(Provider<AnalyticsConnector> connectorProvider) {
        NoOpHandler initialHandler = new NoOpHandler();
        NoOpWriter initialWriter = new NoOpWriter();
        this.connectorProvider = connectorProvider;
        this.handler = initialHandler;
        this.listeners = new ArrayList();
        this.analyticsWriter = initialWriter;
        // The provider must also be a DeferredRegistrar, or the cast below throws
        // ClassCastException; the callback receives this bridge and the constant 4.
        ConnectorCallback connectorCallback = new ConnectorCallback(this, 4);
        ((DeferredRegistrar) connectorProvider).whenAvailable(connectorCallback);
    }
}
