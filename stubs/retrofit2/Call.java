// skeleton: generated from its uses
package retrofit2;

public class Call {
    public retrofit2.Request request() { return null; }
}
