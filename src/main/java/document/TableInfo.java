/**
 * A text run's table settings; read from a Word file, its comments: the references and their texts, the
 * authors, the comment range starts and ends with their names, and an index from a start's id to its entry.
 */
package document;

import app.util.IntList;
import core.IntMap;
import java.util.ArrayList;

public class TableInfo implements Cloneable {
    public IndexTable references;
    public CpTable texts;
    public ArrayList authors;
    public IndexTable bookmarkStarts;
    public Plc bookmarkEnds;
    public NamedStringTable bookmarkNames;
    public IntList positions;
    public IntMap bookmarkIndex;

    public TableInfo copy() {
        try {
            // The clone is shallow: the copy shares the tables, lists and maps with this one, so
            // changing one changes both.
            return (TableInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
