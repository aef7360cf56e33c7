package document;

/** As part of a table style: the formatting of one table part (type: first row, banded rows, ...), by kind. */
public class ConditionalStyle extends StyleEntry {
    /**
     * Selects which table part this entry formats.
     */
    public int type;
    public RunSet runProperties;
    public ParagraphProps paragraphProperties;
    /**
     * The table and cell formatting share the CellProperties type but are kept as separate
     * objects.
     */
    public CellProperties tableProperties;
    public CellProperties cellProperties;

    /**
     * Each part is optional: a null field means this table part sets nothing of that kind.
     */
    public boolean hasRunProperties() { return runProperties != null; }
    public boolean hasParagraphProperties() { return paragraphProperties != null; }
    public boolean hasTableProperties() { return tableProperties != null; }
    public boolean hasCellProperties() { return cellProperties != null; }
    public RunSet getRunProperties() { return runProperties; }
    public ParagraphProps getParagraphProperties() { return paragraphProperties; }
    public CellProperties getTableProperties() { return tableProperties; }
    public CellProperties getCellProperties() { return cellProperties; }
}
