// skeleton: generated from its uses
package app.cache.disk;

public class H0 {
    public static Object l_2;

}
