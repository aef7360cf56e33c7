// skeleton: generated from its uses
package app.sentinel;

public class I {

    public static class a_2 {
        public a_2() { }
        public a_2(java.lang.String p0, int p1) { }

    }
}
