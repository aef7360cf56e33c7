package core;

import java.util.LinkedHashMap;

/** A flat OPC package (all parts in one XML document): its parts by name. */
public class OoxmlFlatOpcPackage {
    public final LinkedHashMap<String, FlatOpcPackagePart> parts = new LinkedHashMap<>();

    public void addPart(FlatOpcPackagePart part) {
        parts.put(part.name, part);
    }

    /** The part of that name, with or without its leading slash; null when there is none. */
    public FlatOpcPackagePart getPart(String name) {
        if (name == null) {
            return null;
        }
        return parts.get(name.startsWith("/") ? name : "/" + name);
    }
}
