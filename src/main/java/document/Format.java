// skeleton: generated from its uses
package document;

public class Format {
    public document.Values values;

}
