/* Stand-in for the holder of a converter configuration under its minified name. */
package H1;

public class l_2 {
    public c b = new c();
}
