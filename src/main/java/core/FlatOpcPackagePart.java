package core;

import document.ByteStream;
import java.util.HashMap;

/** A part of a flat OPC package: its name, content and the relationships it has, by id. */
public class FlatOpcPackagePart {
    public final String name;
    public final PartData content;
    public final HashMap<String, String> relationships = new HashMap<>();

    public FlatOpcPackagePart(String name, PartData content) {
        this.name = name;
        this.content = content;
    }

    /** The part name a relationship points at, resolved against this part's folder; null when unknown. */
    public String getRelationshipTarget(String id) {
        String target = relationships.get(id);
        if (target == null || target.startsWith("/")) {
            return target;
        }
        String folder = name.substring(0, name.lastIndexOf('/') + 1);
        while (target.startsWith("../")) {
            target = target.substring(3);
            folder = folder.substring(0, folder.lastIndexOf('/', folder.length() - 2) + 1);
        }
        return folder + target;
    }

    public ByteStream getStream() {
        return new ByteStream(content.bytes, false);
    }
}
