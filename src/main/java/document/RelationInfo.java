package document;

import app.util.Guid;
import core.PartData;

/** An ActiveX control kept as a package part: its data, content type, name and class id. */
public class RelationInfo {
    /**
     * All fields start null until the reader fills them.
     */
    public PartData data;
    public String contentType;
    public String name;
    public Guid classId;
}
