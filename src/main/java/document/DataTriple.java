// skeleton: generated from its uses
package document;

public class DataTriple {
    public Object first;
    public Object second;
    public Object third;

    public DataTriple() { }

    public void readFrom(app.util.BinaryReader p0) {}
}
