// skeleton: generated from its uses
package ole;

public class OleData {
    public Object data;

}
