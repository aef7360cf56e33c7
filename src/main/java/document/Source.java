// skeleton: generated from its uses
package document;

public class Source {
    public Object getImageType() { return null; }
    public boolean isLinked() { return false; }
}
