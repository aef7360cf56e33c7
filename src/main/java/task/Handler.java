// skeleton: generated from its uses
package task;

public class Handler {
    public void post(Object p0) {}
}
