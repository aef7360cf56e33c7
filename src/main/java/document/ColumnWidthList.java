package document;

import java.util.ArrayList;

/** The text columns of a section (property 2380), when their widths are not all equal. */
public class ColumnWidthList {
    public final ArrayList<ColumnWidth> widths = new ArrayList<>();

    public ColumnWidth get(int index) {
        // Throws for an index past the last column read.
        return widths.get(index);
    }
}
