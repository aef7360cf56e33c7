// skeleton: generated from its uses
package document;

public class CloseClickListener {
    public int count;
    public int index;
    public document.SeriesSection owner;

    public CloseClickListener() { }
    public CloseClickListener(int p0) { }

}
