// skeleton: generated from its uses
package app.util;

public class RegexMatch {
    public int getLength() { return 0; }
    public Object getValue() { return null; }
}
