// skeleton: generated from its uses
package document;

public class ZipIterator {
    public ZipIterator() { }
    public ZipIterator(Object p0, Object p1, Object p2) { }

}
