package document;

public final class Geometry implements Cloneable
{    
    /**
     * The copy is shallow; all fields are a string and primitives, so it shares no mutable state.
     */
    public final Geometry copy()
    {
        Geometry geometry;
        try
        {
            geometry = (Geometry)clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
        return geometry;
    }
    
    public String name;
    public double width;
    public double height; 

    /** The line a border draws: width in points from eighths, none for no border or line style 0. */
    public static Edge toEdge(Border border)
    {
        if (border == null || border.lineStyle == 0)
        {
            return new Edge(app.util.BoxBounds.NONE, 0.0F, 0);
        }
        app.util.BoxBounds color = border.color instanceof app.util.BoxBounds ? (app.util.BoxBounds) border.color : app.util.BoxBounds.BLACK;
        return new Edge(color, border.lineWidth / 8.0F, border.lineStyle);
    }

    /** The borders drawn around the pages of the page part's section, or null. */
    public static PageBorders findDecoration(Table page)
    {
        return page.owner instanceof SectionHolder ? ((SectionHolder) page.owner).pageBorders : null;
    }

    /** The area of a table's repeated header rows: from the first row's corner, as wide as it, in thousandths of a point. */
    public static app.util.IntRect getHeaderArea(CellStyle firstRow, int headerHeight)
    {
        return new app.util.IntRect(firstRow.left, firstRow.top, firstRow.width, headerHeight);
    }
}
