// skeleton: generated from its uses
package common;

public class Append {
    public common.Append append(Object p0) { return null; }
}
