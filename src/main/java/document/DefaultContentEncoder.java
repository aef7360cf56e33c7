// skeleton: generated from its uses
package document;

public class DefaultContentEncoder extends document.ContentEncoder {
    public DefaultContentEncoder() { }

}
