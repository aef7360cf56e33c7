package document;

/**
 * A node that marks a place in the document, and how custom XML markup displaced it.
 */
public interface Marker 
{	
	/** The displacement by custom XML: 0 next, 1 previous, 2 none. */
	int getDisplacement();

	/** 1 for a marker that closes a range. */
	int getMarkerType();

	/** 0 while the displacement is still to be handled. */
	int getState();

	/** Records that the displacement was handled. */
	void markHandled();
}
