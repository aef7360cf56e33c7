package document;

import java.util.ArrayList;

/** The paragraphs (sections) whose change was discarded, each with the style recorded with it, oldest first. */
public class HistoryLog {
    public final ArrayList<SectionDefinition> sections = new ArrayList<>();
    public final ArrayList<StyleSet> styles = new ArrayList<>();

    /**
     * Keeps the two lists parallel, so one index gives a section and its style. Adding to only one
     * list breaks that pairing.
     */
    public void record(SectionDefinition section, StyleSet style) {
        sections.add(section);
        styles.add(style);
    }
}
