package app.util;

import java.util.ArrayList;

/** Collects posted id events in order. */
public class EventSink {
    public final ArrayList<IdEvent> events = new ArrayList<>();

    public void post(IdEvent event) {
        // Events are kept in posting order, duplicates included.
        events.add(event);
    }
}
