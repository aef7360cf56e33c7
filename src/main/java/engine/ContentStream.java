// skeleton: generated from its uses
package engine;

public class ContentStream {
    public ContentStream() { }
    public ContentStream(Object p0, int p1) { }

    public void write(java.lang.String p0) {}
    public void writeFormatted(java.lang.String p0, java.lang.String p1) {}
    public void writeNumber(double p0) {}
    public void writeOperator(java.lang.String p0) {}
}
