// skeleton: generated from its uses
package app.view;

public class CloseClickListener {
    public Object auxA;
    public Object auxB;
    public Object target;

}
