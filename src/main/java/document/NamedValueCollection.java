// skeleton: generated from its uses
package document;

public class NamedValueCollection {
    public document.Map map;

}
