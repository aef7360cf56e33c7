/* Stand-in for BouncyCastle's named-provider certificate converter under its minified name. */
package V1;

public class i_2 implements c {
}
