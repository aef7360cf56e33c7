package document;

import java.util.ArrayList;

/** The settings a field function reads, by slot: flags (Boolean), choices (EnumValue) and numbers (Integer). */
public class FunctionContext {
    /**
     * Slots are positional, so a reader must cast each entry to the type expected there.
     */
    public final ArrayList<Object> settings = new ArrayList<>();
}
