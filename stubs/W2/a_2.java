/* Stand-in for an slf4j logger type under its minified name. */
package W2;

public interface a_2 extends org.slf4j.Logger {
}
