// skeleton: generated from its uses
package document;

public class DocumentModel {
    public util.IntHashSet durableIds;
    public Object exportOptions;
    public boolean hasHtmlDivs;
    public Object[] paraIdSets;
    public document.SaveOptions saveOptions;

}
