// skeleton: generated from its uses
package document;

public class ListStyle {
    public java.util.ArrayList items;

    public ListStyle() { }
    public ListStyle(int p0) { }

}
