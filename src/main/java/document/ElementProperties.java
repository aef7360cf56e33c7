package document;

/** The properties of the element whose content is being read (kind 1 a table, other kinds its parts), kept for the tags inside it. */
public class ElementProperties extends ResourceTable {
    public final int kind;
    public final GridComparer values;

    public ElementProperties(int kind, GridComparer values) {
        super(values);
        this.kind = kind;
        this.values = values;
    }

    public ElementProperties copy() {
        // The copy keeps the kind but gets values.deepCopy(), not this object's values.
        return new ElementProperties(kind, values.deepCopy());
    }
}
