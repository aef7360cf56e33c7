// skeleton: generated from its uses
package document;

public class Store {
    public document.ModelRef fallback;

    public Object get(int p0) { return null; }
}
