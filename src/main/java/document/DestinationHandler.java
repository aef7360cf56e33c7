package document;

/** A handler of an RTF destination: the run props and the list table its text is read with. */
public interface DestinationHandler {
    RunSet getStyle();

    /**
     * Despite its name, this returns the list table.
     */
    ListRegistry getTextStyle();
}
