/* Stand-in for Kotlin's mapped-collection marker under its minified name. */
package J0;

public interface a_2 {
}
