/*
 * Holds a row of cells written between '|' bars, such as "|:--|--:|", as ColumnSpec columns.
 * parseSpecs cuts a string into cells by scanning one ColumnSpec after another, the constructor
 * and scan both add its result through addColumn, and toSpecString writes the columns back between
 * bars.
 */
package document;

import app.util.ListUtil;
import app.util.StringUtil2;
import java.util.ArrayList;

public final class BorderSpecList extends SpecBase {
    public BorderSpecList(String specString) {
        ArrayList specs = parseSpecs(specString);
        for (Object spec : specs) {
            this.addColumn((ColumnSpec) spec);
        }
    }

    @Override
    public boolean scan(int startIndex, String specString) {
        // Fails when the base scan fails or leaves text over; on every failing path the columns
        // stay as they were, since they are replaced only after all cells pass.
        if (!this.scanBase(startIndex, specString) || this.text.length() > 0) {
            return false;
        }

        ArrayList specs = parseSpecs(this.content);
        // A row with no cells is rejected. A trimmed cell ":--" passes, while "" and ":" fail for
        // lack of a dash and "-x-" fails at the x.
        boolean valid = specs.size() > 0;
        for (Object spec : specs) {
            ColumnSpec columnSpec = (ColumnSpec) spec;
            String value = StringUtil2.trim(columnSpec.text, StringUtil2.WHITESPACE);

            // each cell must hold dashes, optionally with a colon at either end; the cell's scan
            // has already taken its alignment from those colons
            boolean hasDash = false;
            int position = 0;
            while (position < value.length()) {
                char ch = value.charAt(position);
                if (ch == '-') {
                    hasDash = true;
                } else if (ch == ':' && (position == 0 || position == value.length() - 1)) {
                    // a colon at either end is allowed
                } else {
                    hasDash = false;
                    break;
                }
                position++;
            }
            if (!hasDash) {
                valid = false;
                break;
            }
        }
        if (!valid) {
            return false;
        } else {
            this.columns.clear();
            for (Object spec : specs) {
                this.addColumn((ColumnSpec) spec);
            }
            return true;
        }
    }

    @Override
    public byte getType() {
        return 19;
    }

    public static ArrayList parseSpecs(String specString) {
        ArrayList result = new ArrayList();
        int offset = 0;
        for (ColumnSpec spec = new ColumnSpec(); spec.scan(offset, specString); spec = new ColumnSpec()) {
            // The next scan starts on this cell's last character, so neighbouring cells share it:
            // a cell of length 5 read at offset 0 moves the offset to 4.
            offset += spec.getLength() - 1;
            ListUtil.add(result, spec);
        }

        return result;
    }

    @Override
    public String toSpecString() {
        StringBuilder sb = new StringBuilder();
        ArrayList cols = this.columns;
        // No columns give an empty string; two columns give "|a|b|".
        if (cols.size() > 0) {
            sb.append('|');
        }
        for (Object col : cols) {
            Spec spec = (Spec) col;
            ListUtil.append(sb, ((ColumnSpec) spec).toSpecString());
            sb.append('|');
        }
        return sb.toString();
    }

    @Override
    public boolean isSpecChar(char c) {
        return c == '|' || c == '-' || c == ':' || c == ' ';
    }

    @Override
    public int getLevel() {
        return 3;
    }

    public BorderSpecList() {
    }
}
