package app.util;

/** A parse step: the row of named values the parser stands at. */
public class ParseEvent {
    public final Lookup lookup;

    /**
     * The lookup is kept as given and never replaced.
     */
    public ParseEvent(Lookup lookup) {
        this.lookup = lookup;
    }
}
