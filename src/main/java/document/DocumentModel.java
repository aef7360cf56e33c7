/*
 * Plain public fields grouping save options, export options, id sets and an HTML-divisions flag.
 */
package document;

public class DocumentModel {
    public util.IntHashSet durableIds;
    public Object exportOptions;
    public boolean hasHtmlDivs;
    public Object[] paraIdSets;
    public SaveOptions saveOptions;

}
