package engine;

import java.util.ArrayList;

/** A list computed from its items, now or by a task running elsewhere. */
public class AsyncResult {
    public Object result;
    public Object task;
    private final ArrayList items;

    public AsyncResult(ArrayList items) {
        this.items = items;
    }

    /** The items, collected into a list of their own. */
    public Object collect() {
        // A new list, so later changes to the items do not alter the result.
        result = new ArrayList(items);
        return result;
    }
}
