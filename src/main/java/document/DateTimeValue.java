package document;

import app.util.DateValue;

/** A field result that is a date and time; its text is the time in the current culture. */
public class DateTimeValue extends FieldValue {
    public static final DateTimeValue DEFAULT = new DateTimeValue(0, DateValue.EMPTY);
    public final int kind;
    public final DateValue time;

    public DateTimeValue(int kind, DateValue time) {
        this.kind = kind;
        this.time = time;
        // The text is made once, at construction, with the pattern M/d/yyyy h:mm:ss tt.
        value = time.formatCurrent("M/d/yyyy h:mm:ss tt");
    }
}
