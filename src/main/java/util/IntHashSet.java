/** A set of ints. */
package util;

public class IntHashSet {
    public Map map = new Map();

    public void add(int value) {
        // Adding a value twice keeps one copy, because the keys are a HashSet.
        map.keys.add(value);
    }
}
