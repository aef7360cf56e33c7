/* Stand-in for Kotlin's one-argument function under its minified name. */
package H0;

public interface l_2 {
    Object invoke(Object argument);
}
