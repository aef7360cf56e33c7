package document;

import app.util.ListUtil;
import app.util.PointList;
import app.util.PointSink;
import app.util.RangeSink;

/**
 * Collects point values into a list; the mode decides which values are kept and where.
 */

public final class PointCollector extends ResourceTable {

    public PointList points;
    public int count;
    public final int mode;

    public PointCollector(int mode) {
        super(5);
        this.mode = mode;
    }

    /**
     * Collects one value.
     *
     * @param kind the value kind.
     * @param input the value source.
     * @param limit the number of values.
     */
    @Override
    public final void collectValue(int kind, PointSink input, int limit) {

        switch (mode) {

        case 0: {
            if (kind == 0) {
                // Keep only the first two and the last three values.
                if (count < 2 || count >= limit - 3) {
                    ListUtil.add(points.items, input.value());
                }
            } else if (kind == 1) {
                // A kind 1 value is inserted at the middle of the list kept so far.
                points.items.add(points.items.size() / 2, input.value());
            }
            count++;
            break;
        }

        case 1: {
            if (kind == 0) {
                if (count == 0 || count == 1) {
                    ListUtil.add(points.items, input.value());
                } else if (count == 6 || count == 7) {
                    // Values 6 and 7 are inserted at positions 0 and 1, in front of the values
                    // already kept.
                    points.items.add(count - 6, input.value());
                }
            } else if (kind == 1) {
                ListUtil.add(points.items, input.value());
            }
            count++;
            break;
        }

        default: {
            ListUtil.add(points.items, input.value());
            count++;
            break;
        }
        }
    }

    /**
     * In mode 2, collects the second range value only.
     */
    @Override
    public void collectRange(int kind, RangeSink range) {
        // Other modes ignore ranges and do not advance count.
        if (mode == 2) {
            if (count == 1) {
                ListUtil.add(points.items, range.value());
            }
            count++;
        }
    }

}
