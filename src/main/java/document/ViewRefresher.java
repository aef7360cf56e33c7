package document;

/** Shows a paragraph (section) again after its change was discarded. */
public interface ViewRefresher {
    /**
     * With scrollTo set, the section is also brought into view.
     */
    void refresh(SectionDefinition section, boolean scrollTo);
}
