// skeleton: generated from its uses
package app.util;

public class Items {
    public int size() { return 0; }
}
