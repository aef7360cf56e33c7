package document;

import core.NameTable;

/** Names of the attributes of a VML diagram and of the relations in its relation table. */
public final class DiagramNames {
    /**
     * Private, so no instances are made; only the static table is used.
     */
    private DiagramNames() {
    }

    public static final NameTable attributes = new NameTable(new String[]{"ext", "dgmstyle", "dgmscalex",
            "dgmscaley", "dgmfontsize", "constrainbounds", "autoformat", "reverse", "idsrc", "iddest", "idcntr"});
}
