package document;

/** A path command together with the values written for it. */
public class PathRecord {
    public final PathCommand command;
    public final PathValue[] values;

    public PathRecord(PathCommand command, PathValue[] values) {
        this.command = command;
        // The values array is kept as given, not copied.
        this.values = values;
    }
}
