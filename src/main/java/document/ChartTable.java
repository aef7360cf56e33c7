package document;

import java.util.HashMap;

/**
 * Chart parts of a state, by name.
 */
public final class ChartTable extends HashMap<String, Object> {
}
