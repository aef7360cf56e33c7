package app.util;

import java.util.HashMap;

/** A map looked up by key. */
public class LookupMap extends HashMap<Object, Object> {
}
