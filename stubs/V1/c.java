/* Stand-in for BouncyCastle's certificate converter type under its minified name. */
package V1;

public interface c {
}
