/*
 * Defines a transport that start opens, whose streams carry the traffic, that getAddress names as
 * text and that stop closes.
 */
package mqtt.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mqtt.ClientException;

public interface NetworkModule
{
  public abstract OutputStream openOutputStream()
    throws IOException;

  public abstract InputStream openInputStream()
    throws IOException;

  public abstract String getAddress();

  public abstract void start()
    throws IOException, ClientException;

  public abstract void stop()
    throws IOException;
}
