package document;

import java.util.ArrayList;

/** The node events fired so far. */
public class Events {
    public final ArrayList<app.util.NodeEvent> fired = new ArrayList<>();

    public void fire(app.util.NodeEvent event) {
        // Events are kept in firing order and never removed here.
        fired.add(event);
    }
}
