/** A part of a package: its name, content type, relationships and data. */
package util;

public class PackagePart {
    public String contentType;
    public String name;
    public app.util.Relationships relationships = new app.util.Relationships();
    /**
     * Each part starts with its own empty relationships and stream.
     */
    public Stream stream = new Stream();

    public PackagePart(String name, String contentType) {
        this.name = name;
        this.contentType = contentType;
    }

    /** The package name of an internal relationship's target, resolved against this part's folder. */
    public String resolveTarget(Relationship relationship) {
        // Target "media/a.png" from "/word/document.xml" gives "/word/media/a.png".
        return OpcPackage.combinePath(name, relationship.target);
    }
}
