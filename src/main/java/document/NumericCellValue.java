package document;

/** A number in a chart's cells, shown divided by its divisor, with its number format. */
public class NumericCellValue extends CellValue {
    public double value;
    /**
     * 1 shows the number unchanged.
     */
    public double divisor = 1.0;
    public NumberFormatInfo format;
    public String formatCode;

    @Override
    public double value() {
        return value;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String getText() {
        // Only the text is divided, and value() stays undivided. With a divisor of 1000, 2500
        // shows as 2.5.
        return NumberFormatter.format(value / divisor, formatCode);
    }

    @Override
    public boolean isDate() {
        return NumberFormatter.isDate(formatCode);
    }
}
