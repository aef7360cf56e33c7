package app.util;

/** The path builder a path visitor uses when it needs no builder of its own; kind selects its variant. */
public class DefaultPathBuilder extends PathBuilder {
    public final int kind;

    public DefaultPathBuilder(int kind) {
        // kind is kept as given.
        this.kind = kind;
    }
}
