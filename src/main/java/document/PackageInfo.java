// skeleton: generated from its uses
package document;

public class PackageInfo {
    public Object root;

}
