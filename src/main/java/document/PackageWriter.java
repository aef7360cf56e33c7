// skeleton: generated from its uses
package document;

public class PackageWriter {
    public Object opcPackage;

    public document.MainPart getMainPart() { return null; }
}
