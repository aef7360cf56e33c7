package document;

/** Told when reading a document meets something it has to skip or guess. */
public interface ParentRef {
    /**
     * Carries no detail; the listener learns only that something was skipped or guessed.
     */
    void warning();
}
