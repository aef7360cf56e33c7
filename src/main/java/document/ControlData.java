// skeleton: generated from its uses
package document;

public class ControlData {
    public Object length;
    public int offset;

}
