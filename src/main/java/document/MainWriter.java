// skeleton: generated from its uses
package document;

public class MainWriter {
    public void endElement(boolean p0) {}
    public void startElement(java.lang.String p0) {}
    public void writeIntAttribute(int p0, java.lang.String p1) {}
}
