/**
 * A four-sided box property such as "margin-". setTop, setBottom, setLeft and setRight store
 * start, end, startAlt and mid; startFlag, endFlag, endAlt and midFlag tell whether each was given.
 */
package document;

public abstract class PropertyBase {
    public final String prefix;
    public double start;
    public double end;
    public double startAlt;
    public double mid;
    public boolean startFlag;
    public boolean endFlag;
    public boolean endAlt;
    public boolean midFlag;

    public PropertyBase(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Copies every value and given-flag, and the prefix.
     */
    public PropertyBase(PropertyBase base) {
        prefix = base.prefix;
        start = base.start;
        end = base.end;
        startAlt = base.startAlt;
        mid = base.mid;
        startFlag = base.startFlag;
        endFlag = base.endFlag;
        endAlt = base.endAlt;
        midFlag = base.midFlag;
    }

    public abstract Object copy();

    /**
     * Each setter stores the value and its flag together, so a given 0 differs from none.
     */
    public void setTop(double value) {
        start = value;
        startFlag = true;
    }

    public void setBottom(double value) {
        end = value;
        endFlag = true;
    }

    public void setLeft(double value) {
        startAlt = value;
        endAlt = true;
    }

    public void setRight(double value) {
        mid = value;
        midFlag = true;
    }
}
