package document;

import app.util.DateValue;

/**
 * A date control: the full date, its display format and language, the calendar and how the date
 * is stored in bound data; changed tells that a value differs from the one before.
 */
public class DateSdt extends SimpleSdt {
    public DateValue fullDate = DateValue.EMPTY;
    public String dateFormat;
    public int lid;
    /**
     * Defaults are calendar 10 and storage type 1; fullDate starts as DateValue.EMPTY rather than
     * null.
     */
    public int calendar = 10;
    public int storageType = 1;
    public boolean changed;

    public DateSdt() {
        super(0);
    }

    @Override
    public int getType() {
        // 5 is the type code this class reports for a date control.
        return 5;
    }
}
