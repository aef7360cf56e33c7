// skeleton: generated from its uses
package engine;

public class AsyncResult {
    public Object result;
    public Object task;

    public AsyncResult() { }
    public AsyncResult(java.util.ArrayList p0) { }

    public Object collect() { return null; }
}
