package document;

/**
 * Resource described by a key, a short label and a description.
 */
public interface NamedResource
{

    /**
     * Returns the key of the resource.
     * 
     * @return the key of the resource.
     */
    String key();

    /**
     * Returns a short human readable name for the resource.
     * 
     * @return a short name for the resource.
     */
    String label();

    /**
     * Returns a description of the resource.
     * 
     * @return a description of the resource.
     */
    String description();
}
