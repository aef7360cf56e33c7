package document;

import java.util.HashMap;

/**
 * Attribute values already looked up, by attribute key.
 */
public final class AttributeCache extends HashMap<Integer, Object> {
}
