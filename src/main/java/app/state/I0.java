// skeleton: generated from its uses
package app.state;

public class I0 {
    public static Object h_2;

}
