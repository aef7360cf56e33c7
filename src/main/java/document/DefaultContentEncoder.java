/*
 * A ContentEncoder that declares nothing beyond its no-argument constructor.
 */
package document;

public class DefaultContentEncoder extends ContentEncoder {
    public DefaultContentEncoder() { }

}
