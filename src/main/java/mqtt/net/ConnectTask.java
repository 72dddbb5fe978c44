/*
 * Walks a ConnectChain's modules until one connects or none remain. connect gives the chain an
 * internal token whose listener is this task, so each result lands in onSuccess or onFailure, and
 * onFailure advances chain.index and calls connect again. Only the final outcome completes the
 * caller's token, copies connectOptions and userContext back to it and invokes callback. When
 * connection.state started at 0 it is reset to 0 at the end.
 */
package mqtt.net;

import java.util.Objects;

import mqtt.Action;
import mqtt.ActionListener;
import mqtt.ClientException;
import mqtt.ConnectOptions;
import mqtt.ConnectState;
import mqtt.ConnectionException;
import mqtt.MessagePersistence;
import mqtt.ReconnectCallback;
import mqtt.Token;

public class ConnectTask
  implements ActionListener
{
  /**
   * Not set by the constructor; if assigned, onSuccess passes it retained and the address of the
   * module that connected.
   */
  public ReconnectCallback sink;
  public MessagePersistence buffer;
  public ConnectOptions connectOptions;
  public ConnectChain chain;
  public ConnectState connection;
  public Action token;
  public Object userContext;
  public ActionListener callback;
  public int startState;
  public boolean retained;

  public ConnectTask(ConnectOptions connectOptions, MessagePersistence buffer, ConnectChain chain, ConnectState connection, Action token, Object userContext, ActionListener callback, boolean retained)
  {
    this.buffer = buffer;
    this.connectOptions = connectOptions;
    this.chain = chain;
    this.connection = connection;
    this.token = token;
    this.userContext = userContext;
    this.callback = callback;
    this.startState = connection.state;
    this.retained = retained;
  }

  @Override
  public void onFailure(Token asyncActionToken, Throwable exception)
  {
    int serverNum = this.chain.modules.length;

    int nextIndex = this.chain.index + 1;

    // no server left to try: report the failure
    if ((nextIndex >= serverNum) && ((this.startState != 0) || (this.connection.state != 4)))
    {
      if (this.startState == 0) {
        this.connection.setState(0);
      }
      this.token.client.complete(null, (exception instanceof ClientException) ? (ClientException)exception : new ClientException(exception));

      this.token.client.notifyComplete();

      this.token.client.connectOptions = this.connectOptions;
      if (this.callback != null) {
        this.token.client.userContext = this.userContext;
        this.callback.onFailure(this.token, exception);
      }
      return;
    }if (this.startState == 0)
    {
      // With startState 0 each server gets two tries: a failure in state 4 moves to 3 on the same
      // index, and one in state 3 moves to 4 on the next index. With two modules that gives
      // indexes 0, 0, 1, 1, and the final failure arrives in state 3.
      if (this.connection.state == 4) {
        this.connection.setState(3);
      } else {
        this.connection.setState(4);
        this.chain.index = nextIndex;
      }
    } else {
      this.chain.index = nextIndex;
    }
    try
    {
      connect();
    }
    catch (ConnectionException ce) {
      // A synchronous failure from connect re-enters this method and advances again.
      onFailure(asyncActionToken, ce);
    }
  }

  @Override
  public void onSuccess(Token asyncActionToken)
  {
    if (this.startState == 0) {
      this.connection.setState(0);
    }

    this.token.client.complete(asyncActionToken.getResponse(), null);
    this.token.client.notifyComplete();

    this.token.client.connectOptions = this.connectOptions;
    // fails fast if the chain is missing
    Objects.requireNonNull(this.chain);
    if (this.callback != null) {
      this.token.client.userContext = this.userContext;
      this.callback.onSuccess(this.token);
    }

    if (this.sink != null) {
      this.sink.reconnect(this.retained, this.chain.modules[this.chain.index].getAddress());
    }
  }

  public void connect()
    throws ConnectionException
  {
    Action userToken = new Action(this.connectOptions.clientId);
    // Results on this internal token come back here, not to the caller's token.
    userToken.client.actionListener = this;
    userToken.client.userContext = this;

    this.buffer.putString(this.connectOptions.clientId, this.connectOptions.serverUri);

    if (this.connection.cleanSession) {
      this.buffer.clear();
    }
    if (this.connection.state == 0) {
      this.connection.setState(4);
    }
    try
    {
      this.chain.connect(this.connection, userToken);
    } catch (ClientException e) {
      // Chain errors take the same retry path as asynchronous failures.
      onFailure(userToken, e);
    }
  }
}
