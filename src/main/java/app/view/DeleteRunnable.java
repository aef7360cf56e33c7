// skeleton: generated from its uses
package app.view;

public class DeleteRunnable {
    public DeleteRunnable() { }
    public DeleteRunnable(java.lang.String p0) { }

}
