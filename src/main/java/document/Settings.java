/*
 * Holds a document's package info and untyped options; only the package has a getter.
 */
package document;

public class Settings {
    public PackageInfo packageInfo;
    public Object options;

    public PackageInfo getPackage() { return packageInfo; }
}
