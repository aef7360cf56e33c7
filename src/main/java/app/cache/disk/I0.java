// skeleton: generated from its uses
package app.cache.disk;

public class I0 {
    public static Object h_2;
    public static Object i_2;

}
