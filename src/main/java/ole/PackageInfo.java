/** An OLE object stored as a package. */
package ole;

/**
 * Adds nothing to document.OlePackage.
 */
public class PackageInfo extends document.OlePackage {
}
