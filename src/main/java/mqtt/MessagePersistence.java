/*
 * Key-based storage for MessageInfo records with listing, lookup, removal and clearing. close
 * narrows the exception of AutoCloseable to ConnectionException, so try-with-resources only has to
 * handle that.
 */
package mqtt;

import java.util.Enumeration;

public interface MessagePersistence extends AutoCloseable {
	public Enumeration keys() throws ConnectionException;
	public void remove(String s) throws ConnectionException;
	public void clear() throws ConnectionException;
	@Override
	public void close() throws ConnectionException;
	public MessageInfo get(String s) throws ConnectionException;
	public void put(String s, MessageInfo messageInfo1) throws ConnectionException;
	public void putString(String s, String s1) throws ConnectionException;
	public boolean containsKey(String s) throws ConnectionException;
}
