/** An OLE object's stored format: its object id, and the content type of its part by program id. */
package ole;

public class Format {
    public String objectId;

    public String getContentType(Object progId) {
        // String.valueOf turns null into "null", so a null id gets the generic type and does not
        // throw.
        String id = String.valueOf(progId);
        // Prefix tests, so ids with anything after these strings match too.
        if (id.startsWith("Excel.Sheet.12")) {
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }
        if (id.startsWith("Word.Document.12")) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        if (id.startsWith("PowerPoint.Show.12")) {
            return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        }
        // Any other ProgID is typed as a plain OLE object.
        return "application/vnd.openxmlformats-officedocument.oleObject";
    }

    public String getObjectId() {
        return objectId;
    }
}
