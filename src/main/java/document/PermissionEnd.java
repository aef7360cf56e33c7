package document;

/** The end of an editable range; id is the id of its start. */
public class PermissionEnd {
    /**
     * An end is paired with its start by equal id.
     */
    public int id;
}
