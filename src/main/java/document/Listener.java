/*
 * Paired callbacks that receive a stream input and its decoder when it is opened and closed.
 */
package document;

public interface Listener
{
	public void onOpen(final StreamInput it, StreamDecoder decoder);
	
	
	public void onClose(final StreamInput it, StreamDecoder decoder);
}
