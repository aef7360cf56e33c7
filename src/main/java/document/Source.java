package document;

/**
 * Holds an image source's type and link flag and a cell border source's fields; each use fills
 * only its own part.
 */
public class Source {
    public Object imageType;
    public boolean linked;
    /** As a border source of a cell: its edges, its vertical alignment and its packed point. */
    public Edge edge;
    public Edge endEdge;
    public int alignment;
    public long point;
    /** The next source of the same chain. */
    public Source next;
    public Object getImageType() { return imageType; }
    public boolean isLinked() { return linked; }
}
