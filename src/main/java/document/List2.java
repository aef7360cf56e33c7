package document;

import java.util.ArrayList;

/** A list: an id, the definition (override) it numbers by and its own level overrides. */
public class List2 implements Cloneable {
    public Document document;
    public int id;
    public int overrideId;
    public int kind;
    public Definition definition = new Definition();

    public List2(Document document, int id) {
        this.document = document;
        this.id = id;
    }

    public ListOverride getOverride() {
        // The override is looked up by overrideId in the document's list collection on every call.
        return document.listCollection.findOverride(overrideId);
    }

    public ComparisonConfig getStyle() {
        return getOverride().getStyle();
    }

    /** The level of the definition; a level past the last gives the last. */
    public GridCell getLevel(int level) {
        return getOverride().levels.within(level);
    }

    /** The override of the level when the list overrides it, else null. */
    public LevelStyle findLevelStyle(int level) {
        ArrayList<LevelStyle> levels = definition.levels;
        // Levels out of range, negative ones included, give null rather than throwing.
        return level >= 0 && level < levels.size() && levels.get(level).overridden ? levels.get(level) : null;
    }

    public List2 copyTo(Document document, int id) {
        List2 copy;
        try {
            copy = (List2) clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because List2 implements Cloneable.
            throw new IllegalStateException(e);
        }
        copy.document = document;
        copy.id = id;
        // The copy gets a new Definition, since a clone would otherwise share the original's.
        copy.definition = new Definition();
        // The new list holds the same LevelStyle objects, so a change to one level's overridden
        // flag shows in both lists.
        copy.definition.levels.addAll(definition.levels);
        return copy;
    }
}
