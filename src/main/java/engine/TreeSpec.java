// skeleton: generated from its uses
package engine;

public class TreeSpec {
    public java.util.ArrayList children;
    public Object kind;
    public boolean visible;

}
