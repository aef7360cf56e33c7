package document;

/** Where editing stands: the paragraph (section) under edit, its format, and whether it is read-only or changed. */
public class EditContext {
    public SectionDefinition section;
    public final EditFormat format = new EditFormat();
    public boolean readOnly;
    public boolean changed;

    public SectionDefinition getSection() {
        return section;
    }

    public EditFormat getFormat() {
        return format;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isChanged() {
        return changed;
    }

    /** Moves to the paragraph of the node (the node itself when it is one); nothing is changed there yet. */
    public void select(Node2 node) {
        // Without a type-8 parent the section becomes null; the cast fails if that parent is not a
        // SectionDefinition.
        section = node instanceof SectionDefinition ? (SectionDefinition) node : (SectionDefinition) node.getParentOfType(8);
        // Selecting clears changed, even when the same paragraph is selected again.
        changed = false;
    }

    /** Marks the paragraph as changed by the format now set. */
    public void update() {
        // Only sets the flag; the format itself is left untouched.
        changed = true;
    }
}
