// skeleton: generated from its uses
package q1;

public class AInfo {
    public int length;

}
