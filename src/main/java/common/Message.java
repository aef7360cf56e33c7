// skeleton: generated from its uses
package common;

public class Message {
    public common.Append append(int p0) { return null; }
}
