package socket.transport;

import java.net.URI;
import java.util.Set;

import mqtt.q_2;

import mqtt.net.j_2;

public interface EngineTransportFactory {
    public Set<String> getAvailableProtocols();

    /**
     * Declares the checked q_2, which every caller must handle or propagate.
     */
    public j_2 createSocket(URI uri, mg.j_2 options, String identifier) throws q_2;

    public void releaseConnection(URI uri);
}
