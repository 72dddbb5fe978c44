package socket.transport;

import java.net.URI;
import java.util.Set;

import io.socket.engineio.client.EngineIOException;

import io.socket.engineio.client.Transport;

public interface EngineTransportFactory {
    public Set<String> getAvailableProtocols();

    /**
     * Declares the checked EngineIOException, which every caller must handle or propagate.
     */
    public Transport createSocket(URI uri, Transport.Options options, String identifier) throws EngineIOException;

    public void releaseConnection(URI uri);
}
