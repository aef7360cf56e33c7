package document;

/** A tracked change of formatting: the properties as they were before it, and for a paragraph those of its runs. */
public class FormatRevision extends RevisionInfo {
    public GridComparer properties;
    public RunSet runs;
}
