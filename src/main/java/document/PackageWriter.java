// skeleton: generated from its uses
package document;

public class PackageWriter {
    public document.MainPart mainPart;
    public Object opcPackage;

    public document.MainPart getMainPart() { return mainPart; }
}
