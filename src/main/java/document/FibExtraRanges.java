package document;

/** Table stream ranges that later Word versions added to a file information block. */
public class FibExtraRanges {
    /**
     * Each reader block sets only some of these; the rest stay null.
     */
    public FibPair fontData, listData, listProperties, mapData, recordData, remapData, stringData, tableData, trailingData;
}
