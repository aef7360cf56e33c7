// skeleton: generated from its uses
package document;

public class NavPoint {
    public java.lang.String href;
    public java.lang.String id;
    public java.lang.String label;
    public int level;

    public NavPoint() { }

}
