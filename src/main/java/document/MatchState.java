package document;

/** A keyword a value part is tested against, such as a CSS keyword or pseudo-class; names compare ignoring case. */
public class MatchState {
    public final String name;

    public MatchState(String name) {
        // Kept as given; no case folding happens here.
        this.name = name;
    }
}
