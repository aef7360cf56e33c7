// skeleton: generated from its uses
package dialog;

public class DialogListener {
    public Object name;

}
