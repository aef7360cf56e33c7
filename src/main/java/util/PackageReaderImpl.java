/*
 * Indexes a flat XML package in one pass, then answers relationship lookups from memory. The
 * constructor stores every part by name. For a part whose name holds "_rels/" and ends in ".rels",
 * it also reads the relationship entries into a list keyed by the owning part's name. getPart
 * looks the source up in that map and resolves the first matching internal target against the
 * parts map.
 */
package util;

import app.util.ByteSource2;
import document.ParseCursor;
import java.util.HashMap;

/** A package stored flat in one XML document (pkg:package with pkg:part children), as Word writes it. */
public class PackageReaderImpl implements PackageReader {
    /**
     * Holds every part read, relationship parts included; a later part with the same name replaces
     * an earlier one.
     */
    private final HashMap<String, PackagePart> parts = new HashMap<>();
    /** Relationships by the name of their source part ("" for the package). */
    private final HashMap<String, Relationships> relationships = new HashMap<>();

    public PackageReaderImpl(ByteSource2 source) {
        ParseCursor cursor = new ParseCursor(source);
        while (cursor.nextChild(0, "package")) {
            if (!"part".equals(cursor.getLocalName())) {
                continue;
            }
            PackagePart part = new PackagePart(cursor.getAttribute("name", ""), cursor.getAttribute("contentType", ""));
            parts.put(part.name, part);
            int rels = part.name.indexOf("_rels/");
            if (rels < 0 || !part.name.endsWith(".rels")) {
                continue;
            }
            // Drops "_rels/" and the ".rels" ending: "/word/_rels/document.xml.rels" gives
            // "/word/document.xml", and "/_rels/.rels" gives "/", which is stored under "" so a
            // null source in getPart finds it.
            String owner = part.name.substring(0, rels) + part.name.substring(rels + 6, part.name.length() - 5);
            Relationships list = new Relationships();
            relationships.put(owner.equals("/") ? "" : owner, list);
            while (cursor.nextChild(0, "part")) {
                if ("xmlData".equals(cursor.getLocalName())) {
                    while (cursor.nextChild(0, "xmlData")) {
                        if ("Relationships".equals(cursor.getLocalName())) {
                            while (cursor.nextChild(0, "Relationships")) {
                                // The entry's own Id attribute is not read, so add numbers the
                                // entries rId1, rId2 and so on, in file order.
                                list.add(cursor.getAttribute("Type", ""), cursor.getAttribute("Target", ""),
                                        "External".equals(cursor.getAttribute("TargetMode", "")));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public PackagePart getPart(PackagePart source, String relationshipType) {
        Relationships list = relationships.get(source == null ? "" : source.name);
        if (list != null) {
            for (Relationship relationship : list) {
                if (relationship.type.equals(relationshipType) && !relationship.external) {
                    return parts.get(OpcPackage.combinePath(source == null ? "/" : source.name, relationship.target));
                }
            }
        }
        return null;
    }
}
