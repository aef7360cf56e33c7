// skeleton: generated from its uses
package document;

public class RunPropertiesWriter {
    public static document.Instance getInstance() { return null; }
}
