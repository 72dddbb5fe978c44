/*
 * Resolves integer ids to strings through one shared, settable static instance.
 */
package mqtt.net;

public abstract class StringResolver
{
  public static StringResolver instance;

  public abstract String lookup(int id);
}
