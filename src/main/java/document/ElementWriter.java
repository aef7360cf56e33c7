package document;

import java.util.LinkedHashMap;

/**
 * Writer of one element; attributes holds those gathered for it, in the order added.
 */
public final class ElementWriter {
    /**
     * Putting a name again changes its value but keeps its first place in the order.
     */
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
}
