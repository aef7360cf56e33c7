package document;

/**
 * A node that marks a place in the document, and how custom XML markup displaced it.
 */
public interface Marker 
{	
	/** The displacement by custom XML: 0 next, 1 previous, 2 none. */
	int getDisplacement();
}
