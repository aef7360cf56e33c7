package document;

import app.view.ShapeWrapper;

public final class PageGeometry {
    public final int columns;
    public final double widthPoints;

    public PageGeometry(Resource pageRecord) {
        if (pageRecord.kind == 0) {
            Class<ColumnOwner> ownerClass = ColumnOwner.class;
            Container container = pageRecord.owner;
            // The container is used only if it is a ColumnOwner; otherwise the defaults below
            // apply.
            ColumnOwner owner = (ColumnOwner) (!ownerClass.isInstance(container) ? null : container);
            if (owner != null) {
                Section section = owner.section;
                if (section != null) {
                    ColumnSettings layout = section.getProperties().getColumnSettings();
                    columns = layout.getColumnCount();
                    int width = layout.getSpacing();
                    // 12700 EMUs per point
                    widthPoints = (layout.getPadding() + width) / 12700.0;
                    return;
                }
            }
            // Without a section: 2 columns and no spacing.
            columns = 2;
            widthPoints = 0.0;
            return;
        }
        ShapeWrapper shape = pageRecord.getShape();
        columns = ((Resource) shape.target).getColumnLayout().columnCount();
        double spacing = ((Resource) shape.target).getColumnLayout().spacing();
        // Spacing plus padding taken straight from the shape's layout, with no EMU conversion
        // here.
        widthPoints = ((Resource) shape.target).getColumnLayout().padding() + spacing;
    }
}
