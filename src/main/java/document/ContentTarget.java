// skeleton: generated from its uses
package document;

public class ContentTarget {
    public ContentTarget() { }

    public void add(document.ZipIterator p0) {}
    public void beginContent() {}
    public Object get(int p0) { return null; }
    public int getCount() { return 0; }
    public Object getTop() { return null; }
    public void remove(int p0) {}
    public void reset() {}
    public void set(int p0, Object p1) {}
}
