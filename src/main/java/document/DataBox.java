// skeleton: generated from its uses
package document;

public class DataBox {
    public Object data;

    public DataBox() { }
    public DataBox(int p0) { }

}
