// skeleton: generated from its uses
package ole;

public class PackageInfo extends document.OlePackage {
}
