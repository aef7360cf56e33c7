package callbacks;

/** Asked by a refresh layout to reload from the first page, or to load the next one. */
public interface ResultListener extends listener.ResultListener {
    void onRefresh();
}
