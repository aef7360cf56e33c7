package document;

import core.NameTable;

/** Names of the attributes and child elements of OLE objects and controls in VML. */
public final class OleNames {
    private OleNames() {
    }

    /**
     * These names are given without codes, so a name is known by its place in the list. Moving or
     * inserting one changes every later one.
     */
    public static final NameTable attributes = new NameTable(new String[]{"id", "shapeid", "name",
            "persistPropertyBag", "persistStream", "persistStorage", "persistStreamInit", "data", "classid",
            "codebase", "width", "height", "param", "embed", "Type", "ProgID", "ShapeID", "DrawAspect", "ObjectID",
            "source", "UpdateMode", "LinkType", "LockedField", "FieldCodes", "OLEFormat"});
}
