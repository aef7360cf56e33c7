// skeleton: generated from its uses
package pay;

public class PayEventCallback {
    public PayEventCallback() { }

}
