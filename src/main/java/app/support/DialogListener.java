// skeleton: generated from its uses
package app.support;

public class DialogListener {
    public Object value;

    public DialogListener() { }
    public DialogListener(Object p0, int p1) { }

}
