// skeleton: generated from its uses
package document;

public class RecordList extends document.EscherContainer {
    public RecordList() { }

    public Object find(java.lang.Class<document.FlagRecord> p0) { return null; }
}
