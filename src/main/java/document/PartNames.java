/** Part names (or relationship types) by number, resolved against the main part's path. */
package document;

public class PartNames {
    public static String resolve(int index, String mainPartPath) {
        switch (index) {
            case 5:
                return util.OpcPackage.combinePath(mainPartPath, "fontTable.xml");
            case 18:
                return util.OpcPackage.combinePath(mainPartPath, "footnotes.xml");
            case 19:
                return util.OpcPackage.combinePath(mainPartPath, "endnotes.xml");
            case 48:
                return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/font";
            default:
                throw new IllegalArgumentException("Unknown part " + index);
        }
    }
}
