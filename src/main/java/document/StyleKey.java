// skeleton: generated from its uses
package document;

public class StyleKey {
    public java.lang.Integer index;
    public java.lang.String name;
    public int scope;
    public int type;

    public StyleKey() { }
    public StyleKey(int p0) { }
    public StyleKey(int p0, int p1, Object p2, int p3) { }

}
