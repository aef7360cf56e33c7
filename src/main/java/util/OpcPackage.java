/** A package of parts, with the package-level relationships. */
package util;

public class OpcPackage {
    public app.util.PartCollection parts = new app.util.PartCollection();
    public app.util.Relationships relationships = new app.util.Relationships();

    /** The target resolved against the folder of the part name; a target starting with '/' stands alone. */
    public static String combinePath(String partName, String target) {
        // An absolute target ignores the part's folder.
        if (target.startsWith("/")) {
            return target;
        }
        int slash = partName.lastIndexOf('/');
        // "/word/document.xml" gives the folder "/word/"; a name without a slash gives "".
        String folder = slash < 0 ? "" : partName.substring(0, slash + 1);
        java.util.ArrayDeque<String> segments = new java.util.ArrayDeque<>();
        for (String segment : (folder + target).split("/")) {
            if (segment.equals("..")) {
                // ".." drops the last segment; above the root it does nothing.
                segments.pollLast();
            } else if (!segment.isEmpty() && !segment.equals(".")) {
                segments.addLast(segment);
            }
        }
        // The leading slash follows the part name: "/word/document.xml" with "../media/a.png"
        // gives "/media/a.png".
        return (partName.startsWith("/") ? "/" : "") + String.join("/", segments);
    }

    /** Creates a part next to the given one, related to it by the type. */
    public PackagePart createPart(PackagePart related, String name, String contentType, String relationType) {
        // Without a related part, the name is used as given and the relationship goes on the
        // package.
        String partName = related != null ? combinePath(related.name, name) : name;
        PackagePart part = new PackagePart(partName, contentType);
        ((StringMap) parts.map).put(part.name, part);
        (related != null ? related.relationships : relationships).add(relationType, part.name, false);
        return part;
    }

    /** The part of the first relationship of the type from the source (a part, or the package when null). */
    public Part getPart(Object source, Object type) {
        app.util.Relationships from = source != null ? ((PackagePart) source).relationships : relationships;
        for (Relationship relationship : from) {
            // External relationships are skipped; the first internal match whose part exists is
            // used.
            if (relationship.type.equals(type) && !relationship.external) {
                // Targets from a part resolve against that part's folder; package targets are used
                // as written.
                PackagePart target = (PackagePart) parts.get(source != null ? ((PackagePart) source).resolveTarget(relationship) : relationship.target);
                if (target != null) {
                    Part part = new Part();
                    // The returned Part carries only the target's relationships.
                    part.relationships = target.relationships;
                    return part;
                }
            }
        }
        return null;
    }

    /** The path from the folder of the source part to the target part. */
    public static String getRelativePath(String source, String target) {
        // The leading slash is dropped from both, so the segments line up.
        String[] from = source.replaceFirst("^/", "").split("/");
        String[] to = target.replaceFirst("^/", "").split("/");
        int common = 0;
        // Only folder segments are compared, because the last segment of each path is the file
        // name.
        while (common < from.length - 1 && common < to.length - 1 && from[common].equals(to[common])) {
            common++;
        }
        StringBuilder path = new StringBuilder();
        // One "../" for each source folder that is not shared.
        for (int i = common; i < from.length - 1; i++) {
            path.append("../");
        }
        for (int i = common; i < to.length; i++) {
            path.append(to[i]);
            if (i < to.length - 1) {
                path.append('/');
            }
        }
        // "/word/document.xml" to "/media/a.png" gives "../media/a.png".
        return path.toString();
    }
}
