package document;

/** The state of a page being built: its number and the mode it is shown in. */
public final class PageState {
    public final int page;
    /**
     * The page number is fixed; mode stays null until set.
     */
    public PageModes mode;

    public PageState(int page) {
        this.page = page;
    }
}
