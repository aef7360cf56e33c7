/* Stand-in for BouncyCastle's default certificate converter under its minified name. */
package Z;

public class a_2 implements V1.c {
}
