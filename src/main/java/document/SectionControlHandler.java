/*
 * Applies RTF section control words to a ContentTarget as numbered properties. readProperty
 * resolves a word through the lookup tables in SectionTables and stores the first match under that
 * table's property key. readCommand dispatches the words in CONTROL_WORDS, mostly by handing the
 * word and a key to s_2.l or by setting a boolean. Column words share currentColumns, an entry of
 * the ColumnWidthList stored under key 2380, which column() creates on demand. Every write goes to
 * overrideTarget when it is set, otherwise to the target from the reader's current frame.
 */
package document;

import app.util.ListUtil;
import core.CodePages;
import app.util.NameIndex;
import com.kwad.components.ad.feed.widget.s_2;

public final class SectionControlHandler extends Handler2 {
    /**
     * Position in this array is the case number in readCommand, so entries must keep their order.
     */
    public static final NameIndex CONTROL_WORDS = new NameIndex(new String[]{"\\sectd", "\\ltrsect", "\\rtlsect", "\\binfsxn", "\\binsxn", "\\sectunlocked", "\\cols", "\\colsx", "\\linebetcol", "\\linemod", "\\linex", "\\linestarts", "\\pgwsxn", "\\pghsxn", "\\marglsxn", "\\margrsxn", "\\margtsxn", "\\margbsxn", "\\guttersxn", "\\headery", "\\footery", "\\pgnstarts", "\\pgnrestart", "\\titlepg", "\\pgnhn", "\\stextflow", "\\rtlgutter", "\\pgbrdrl", "\\pgbrdrr", "\\pgbrdrt", "\\pgbrdrb", "\\psz", "\\endnhere", "\\colno", "\\colw", "\\colsr", "\\lndscpsxn", "\\pgbrdropt", "\\sftnstart", "\\saftnstart", "\\sectlinegrid", "\\sectexpand", "\\srauth", "\\srdate", "\\pgncont", "\\sectrsid"});
    public ColumnWidth currentColumns;
    public ContentTarget overrideTarget;

    @Override
    public final boolean readProperty(ControlWord word) {
        // Integer.MIN_VALUE is treated as no match; tables are tried in a fixed order and the
        // first hit wins, so a name found in two tables only reaches the earlier key.
        int value = SectionTables.tableA.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2030, value);
            return true;
        }
        value = SectionTables.tableB.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2110, value);
            return true;
        }
        value = SectionTables.tableC.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2010, value);
            return true;
        }
        // tableL is matched by index rather than by value: index 0 gives 0, indexes 1 and 2 both
        // give 3, 3 gives 1 and 4 gives 2, all stored under 2340.
        switch (SectionTables.tableL.indexOf(word.getName())) {
            case 0:
                value = 0;
                break;
            case 1:
            case 2:
                value = 3;
                break;
            case 3:
                value = 1;
                break;
            case 4:
                value = 2;
                break;
            default:
                value = Integer.MIN_VALUE;
                break;
        }
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2340, value);
            return true;
        }
        value = SectionTables.tableD.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2020, value);
            return true;
        }
        value = SectionTables.tableE.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2500, value);
            return true;
        }
        value = SectionTables.tableF.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2510, value);
            return true;
        }
        value = SectionTables.tableG.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2610, value);
            return true;
        }
        value = SectionTables.tableH.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2530, value);
            return true;
        }
        value = SectionTables.tableI.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2630, value);
            return true;
        }
        value = SectionTables.tableJ.lookup(word.getName());
        if (value != Integer.MIN_VALUE) {
            getTarget().set(2430, value);
            return true;
        }
        // A name matched by no table leaves the target unchanged.
        return false;
    }

    @Override
    public final boolean readCommand(ControlWord word) {
        // While skip is set no command is applied and every word reports false.
        if (this.skip) {
            return false;
        }
        switch (CONTROL_WORDS.indexOf(word.getName())) {
            case 0:
                // \sectd clears the target, reapplies the sink's values to it and forgets the
                // current column, so later \colw or \colsr words start again from column 0.
                getTarget().reset();
                this.reader.sink.applyTo(getTarget(), null);
                this.currentColumns = null;
                return true;
            case 1:
                getTarget().set(2450, false);
                return true;
            case 2:
                getTarget().set(2450, true);
                return true;
            case 3:
                s_2.l(word, getTarget(), 2070);
                return true;
            case 4:
                s_2.l(word, getTarget(), 2080);
                return true;
            case 5:
                getTarget().set(2390, true);
                return true;
            case 6:
                s_2.l(word, getTarget(), 2350);
                return true;
            case 7:
                s_2.l(word, getTarget(), 2370);
                return true;
            case 8:
                getTarget().set(2060, true);
                return true;
            case 9:
                s_2.l(word, getTarget(), 2120);
                return true;
            case 10:
                s_2.l(word, getTarget(), 2400);
                return true;
            case 11:
                s_2.l(word, getTarget(), 2180);
                return true;
            case 12:
                s_2.l(word, getTarget(), 2260);
                return true;
            case 13:
                s_2.l(word, getTarget(), 2270);
                return true;
            case 14:
                s_2.l(word, getTarget(), 2280);
                return true;
            case 15:
                s_2.l(word, getTarget(), 2290);
                return true;
            case 16:
                s_2.l(word, getTarget(), 2300);
                return true;
            case 17:
                s_2.l(word, getTarget(), 2310);
                return true;
            case 18:
                s_2.l(word, getTarget(), 2312);
                return true;
            case 19:
                s_2.l(word, getTarget(), 2320);
                return true;
            case 20:
                s_2.l(word, getTarget(), 2330);
                return true;
            case 21:
                s_2.l(word, getTarget(), 2200);
                return true;
            case 22:
                getTarget().set(2050, true);
                return true;
            case 23:
                getTarget().set(2040, true);
                return true;
            case 24:
                s_2.l(word, getTarget(), 2190);
                return true;
            case 25:
                s_2.l(word, getTarget(), 2440);
                return true;
            case 26:
                getTarget().set(2410, true);
                return true;
            case 27:
                // The page border words go through reader.setProperty with the side's key instead
                // of s_2.l.
                this.reader.setProperty(getTarget(), 2140);
                return true;
            case 28:
                this.reader.setProperty(getTarget(), 2160);
                return true;
            case 29:
                this.reader.setProperty(getTarget(), 2130);
                return true;
            case 30:
                this.reader.setProperty(getTarget(), 2150);
                return true;
            case 31:
                s_2.l(word, getTarget(), 2090);
                return true;
            case 32:
                getTarget().set(2100, false);
                return true;
            case 33:
                getTarget().set(2360, false);
                // \colno is 1-based: \colno2 selects list index 1, growing the list if needed, and
                // later \colw and \colsr words fill that column.
                this.currentColumns = column(word.getValue() - 1);
                return true;
            case 34:
                // A width that comes before any \colno applies to column 0.
                if (this.currentColumns == null) {
                    this.currentColumns = column(0);
                }
                this.currentColumns.width = word.getValue();
                return true;
            case 35:
                if (this.currentColumns == null) {
                    this.currentColumns = column(0);
                }
                this.currentColumns.space = word.getValue();
                return true;
            case 36:
                getTarget().set(2210, 2);
                return true;
            case 37:
                // The parameter is a bit set: bit 1 stores 1 under 2220 and bit 2 stores 2, so
                // with both (v = 3) the later write leaves 2; bit 8 clears 2230 and bit 32 stores
                // 1 under 2240, so v = 40 does both.
                int v = word.getValue();
                if ((v & 1) != 0) {
                    getTarget().set(2220, 1);
                }
                if ((v & 2) != 0) {
                    getTarget().set(2220, 2);
                }
                if ((v & 8) != 0) {
                    getTarget().set(2230, false);
                }
                if ((v & 32) != 0) {
                    getTarget().set(2240, 1);
                }
                return true;
            case 38:
                s_2.l(word, getTarget(), 2520);
                return true;
            case 39:
                s_2.l(word, getTarget(), 2620);
                return true;
            case 40:
                s_2.l(word, getTarget(), 2170);
                return true;
            case 41:
                s_2.l(word, getTarget(), 2420);
                return true;
            case 42:
                // The parameter is kept on the reader as decimal text, e.g. \srauth5 gives "5".
                this.reader.fontName = Integer.toString(word.getValue());
                return true;
            case 43:
                this.reader.charset = CodePages.toCharset(word.getValue());
                return true;
            case 44:
                // \pgncont removes the flag that \pgnrestart sets under 2050 rather than writing
                // false.
                getTarget().remove(2050);
                return true;
            case 45:
                s_2.l(word, getTarget(), 2250);
                return true;
            // Words outside CONTROL_WORDS return false and leave the target untouched.
            default:
                return false;
        }
    }

    /**
     * When non-null, overrideTarget takes precedence over the reader's current frame for every
     * read and write in this handler.
     */
    public final ContentTarget getTarget() {
        if (this.overrideTarget != null) {
            return this.overrideTarget;
        }
        return this.reader.state.currentFrame().createTarget();
    }

    /**
     * Makes sure the ColumnWidthList under 2380 exists, then appends blank ColumnWidth entries
     * until index is valid; index 2 on an empty list adds three entries and returns the third.
     */
    public final ColumnWidth column(int index) {
        Object value = getTarget().get(2380);
        if (value == null) {
            ColumnWidthList columnList = new ColumnWidthList();
            value = columnList;
            getTarget().set(2380, columnList);
        }
        ColumnWidthList columns = value instanceof ColumnWidthList ? (ColumnWidthList) value : null;
        while (columns.widths.size() <= index) {
            ColumnWidth info = new ColumnWidth();
            ListUtil.add(columns.widths, info);
        }
        return columns.get(index);
    }

    public SectionControlHandler(RtfReader reader, int mode) {
        super(reader, mode);
    }
}
