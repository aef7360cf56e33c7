package document;

import java.util.ArrayList;

/**
 * The state of a field update in a document: the encoder of the results, the mail merge record
 * lookup (none while no merge runs), the style checks fields asked for and the records kept.
 */
public class FieldState {
    /** Gives the number of the merge record or sequence for a field, or null outside a merge. */
    public interface RecordLookup {
        IntegerValue resolve(BaseSpecifier field);
    }

    public ContentEncoder encoder = new ContentEncoder();
    /**
     * The default lookup gives null for every field, which is the state when no merge runs.
     */
    public RecordLookup lookup = field -> null;
    public final ArrayList<StyleGate> checks = new ArrayList<>();
    /**
     * checks and checkKinds are parallel lists: the kind of checks.get(i) is checkKinds.get(i).
     * Always add to both together, as fieldCheck does.
     */
    public final ArrayList<Integer> checkKinds = new ArrayList<>();
    /**
     * Filled by FieldRecordBuilder, one record for each build.
     */
    public final ArrayList<FieldRecord> records = new ArrayList<>();

    /** Asks that the result be checked again when what the gate watches changes (kind 2: styles). */
    public void fieldCheck(StyleGate gate, int kind) {
        checks.add(gate);
        checkKinds.add(kind);
    }
}
