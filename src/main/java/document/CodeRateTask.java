package document;

/** A comment or note reference read from the text, with the run properties of its mark. */
public class CodeRateTask extends Comment {
    /**
     * Null until set, unlike Comment's runProperties, which start empty.
     */
    public RunSet runs;
}
