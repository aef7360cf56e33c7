/*
 * Holds a column count and a width in points for a page. One constructor takes page size and
 * margins in points, fixing one column and using the content width as the width. The other reads
 * the column settings of a page record: for kind 0 it follows the owner to its section and
 * converts padding plus spacing from EMUs, falling back to two columns and zero width when the
 * owner is not a ColumnOwner or has no section; for other kinds it sums padding and spacing from
 * the shape target's column layout. Content width and height are the page size less both margins.
 */
package document;

import app.view.ShapeWrapper;

public final class PageGeometry {
    public final int columns;
    public final double widthPoints;
    // Page size and margins in points; a geometry read from a page record leaves them 0.
    public double pageWidth;
    public double pageHeight;
    public double leftMargin;
    public double rightMargin;
    public double topMargin;
    public double bottomMargin;

    /**
     * The geometry of a page of one text column, from its size and margins in points.
     */
    public PageGeometry(double pageWidth, double pageHeight, double leftMargin, double rightMargin, double topMargin, double bottomMargin) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.columns = 1;
        // widthPoints is computed after the size and margins are set, since getContentWidth reads
        // them: a 612-point page with 72-point margins gives 468.
        this.widthPoints = getContentWidth();
    }

    public double getPageWidth() {
        return pageWidth;
    }

    public double getPageHeight() {
        return pageHeight;
    }

    public double getContentWidth() {
        return pageWidth - leftMargin - rightMargin;
    }

    public double getContentHeight() {
        return pageHeight - topMargin - bottomMargin;
    }

    public double getLeftMarginWidth() {
        return leftMargin;
    }

    public double getRightMarginWidth() {
        return rightMargin;
    }

    public double getTopMarginHeight() {
        return topMargin;
    }

    public double getBottomMarginHeight() {
        return bottomMargin;
    }

    public PageGeometry(Resource pageRecord) {
        if (pageRecord.kind == 0) {
            Class<ColumnOwner> ownerClass = ColumnOwner.class;
            Container container = pageRecord.owner;
            // A null owner, or any owner that is not a ColumnOwner, takes the fallback below.
            ColumnOwner owner = (ColumnOwner) (!ownerClass.isInstance(container) ? null : container);
            if (owner != null) {
                SectionContainer section = owner.section;
                if (section != null) {
                    ColumnSettings layout = section.getProperties().getColumnSettings();
                    columns = layout.getColumnCount();
                    int width = layout.getSpacing();
                    // 12700 EMUs per point
                    widthPoints = (layout.getPadding() + width) / 12700.0;
                    return;
                }
            }
            columns = 2;
            widthPoints = 0.0;
            return;
        }
        ShapeWrapper shape = pageRecord.getShape();
        // The shape target must be a Resource; padding and spacing are summed as its column layout
        // returns them.
        columns = ((Resource) shape.target).getColumnLayout().columnCount();
        double spacing = ((Resource) shape.target).getColumnLayout().spacing();
        widthPoints = ((Resource) shape.target).getColumnLayout().padding() + spacing;
    }
}
