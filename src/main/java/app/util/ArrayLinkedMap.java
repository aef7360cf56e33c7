// skeleton: generated from its uses
package app.util;

public class ArrayLinkedMap {
    public ArrayLinkedMap() { }
    public ArrayLinkedMap(boolean p0) { }

}
