package mqtt.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import mqtt.ClientException;
import rg.b_2;
import rg.c_2;

public class TcpNetworkModule
  implements NetworkModule
{
  public b_2 logger;
  public SocketFactory socketFactory;
  public String host;
  public int port;
  // in seconds
  public int connectTimeout;
  public Socket socket;

  public TcpNetworkModule(SocketFactory factory, String host, int port, String resourceContext)
  {
    this.logger = c_2.a("org.eclipse.paho.client.mqttv3.internal.nls.logcat", "ng.o");

    this.logger.i(resourceContext);

    this.socketFactory = factory;
    this.host = host;
    this.port = port;
  }

  @Override
  public OutputStream openOutputStream()
    throws IOException
  {
    return this.socket.getOutputStream();
  }

  @Override
  public InputStream openInputStream()
    throws IOException
  {
    return this.socket.getInputStream();
  }

  @Override
  public String getAddress()
  {
    return "tcp://" + this.host + ":" + this.port;
  }

  @Override
  public void start()
    throws IOException, ClientException
  {
    try
    {
      this.logger.d("ng.o", "start", "252", new Object[] { this.host, Integer.valueOf(this.port), Long.valueOf(this.connectTimeout * 1000) });

      InetSocketAddress socketAddress = new InetSocketAddress(this.host, this.port);
      this.socket = this.socketFactory.createSocket();
      // connectTimeout is in seconds, so 30 gives a 30000 ms limit and 0 waits without limit;
      // reads then time out after one second.
      this.socket.connect(socketAddress, this.connectTimeout * 1000);
      this.socket.setSoTimeout(1000);
    }
    catch (ConnectException ex) {
      this.logger.b("ng.o", "start", "250", null, ex);

      // Only a refused connection becomes ClientException 32103; timeouts and unresolved hosts
      // propagate as plain IOExceptions.
      throw new ClientException(32103, ex);
    }
  }

  @Override
  public void stop()
    throws IOException
  {
    if (this.socket != null)
      this.socket.close();
  }
}
