// skeleton: generated from its uses
package q1;

public class VInfo {
    public java.util.Iterator iterator() { return null; }
}
