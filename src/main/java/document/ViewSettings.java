/*
 * Holds a document's view settings: view type, zoom percent and type, and display flags.
 */
package document;

public class ViewSettings {
    public Object displayBackgroundShape;
    public Object doNotDisplayPageBoundaries;
    public Object formsDesign;
    public int viewType;
    public int zoomPercent;
    public int zoomType;

}
