// skeleton: generated from its uses
package u1;

public class d {
    public static int c2;

}
