package document;

import app.util.PartEntry;
import core.PartData;
import java.util.ArrayList;

/** A part of a package: its path, content type, data and relationships. */
public class Part {
    public Object contentType;
    public String name;
    public PartData data;
    public final ArrayList<PartEntry> entries = new ArrayList<>();

    /** The path of an internal relationship's target, resolved against this part's folder. */
    public String resolve(PartEntry entry) {
        // Relative targets resolve from the folder that holds this part, not from the package
        // root.
        return util.OpcPackage.combinePath(name, entry.target);
    }
}
