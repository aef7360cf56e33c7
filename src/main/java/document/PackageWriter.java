/*
 * Holds a main part, with a getter, and an untyped package object.
 */
package document;

public class PackageWriter {
    public MainPart mainPart;
    public Object opcPackage;

    public MainPart getMainPart() { return mainPart; }
}
