package document;

import java.util.ArrayList;

/** The ranges of a selection, in order. */
public class RangeList extends ArrayList<DocumentRange> {
}
