// skeleton: generated from its uses
package app.sentinel;

public class I {
    public static app.sentinel.I.a_2 a_2;

}
