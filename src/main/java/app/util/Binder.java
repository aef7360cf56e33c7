// skeleton: generated from its uses
package app.util;

public class Binder {
    public static boolean matches(app.util.ParseEvent p0, app.util.Template p1) { return false; }
}
