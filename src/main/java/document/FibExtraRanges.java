// skeleton: generated from its uses
package document;

public class FibExtraRanges {
    public document.FibPair fontData;
    public document.FibPair listData;
    public document.FibPair mapData;
    public document.FibPair recordData;
    public Object remapData;
    public document.FibPair stringData;
    public document.FibPair tableData;

}
