/** A part's relationships, as the font writer adds them. */
package app.util;

public class Relationships extends util.Relationships {
    public String addRelationship(String type, String target, boolean external) {
        // The result of the inherited add is passed on unchanged.
        return add(type, target, external);
    }
}
