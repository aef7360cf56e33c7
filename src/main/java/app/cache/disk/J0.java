// skeleton: generated from its uses
package app.cache.disk;

public class J0 {
    public static Object a_2;

}
