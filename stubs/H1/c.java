/* Stand-in for a converter configuration under its minified name: the mode and the provider name. */
package H1;

public class c {
    public int a;
    public String b;
}
