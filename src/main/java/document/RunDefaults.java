/*
 * One shared table of default run attribute values, filled once by the private constructor: nine
 * keys map to 0 and seven to false.
 */
package document;

import java.util.HashMap;

/** Default run attribute values: numbers are 0, flags off. */
public class RunDefaults {
    public static final RunDefaults INSTANCE = new RunDefaults();
    private final HashMap<Integer, Object> values = new HashMap<>();

    private RunDefaults() {
        for (int key : new int[]{50, 140, 190, 200, 210, 340, 350, 380, 390}) {
            values.put(key, 0);
        }
        for (int key : new int[]{60, 70, 120, 130, 170, 180, 265}) {
            values.put(key, Boolean.FALSE);
        }
    }

    /**
     * Any key not listed gives null, e.g. 230.
     */
    public Object getDefault(int key) {
        return values.get(key);
    }
}
