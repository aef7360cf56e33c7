package listener;

/** Asked by a refresh layout to load the next page. */
public interface ResultListener {
    /**
     * The only call here: asking for the next page.
     */
    void onLoadMore();
}
