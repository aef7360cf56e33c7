package document;

public class LayoutUtil {
    /** A size kept between 0 and 1584 points (22 inches), the largest a shape may be. */
    public static double constrainSize(ShapeNode shape, double size, boolean height, String name) {
        // Out-of-range values throw rather than being clamped; 0 and 1584 themselves pass, and so
        // does NaN, since both comparisons are false.
        if (size < 0 || size > 1584) {
            throw new IllegalArgumentException("The " + name + " must be between 0 and 1584 points.");
        }
        return size;
    }
    /** The page area inside the margins of the paragraph's section. */
    public static SizeD getAvailableSize(ShapeNode shape, SectionDefinition paragraph) {
        SectionContainer section = paragraph != null ? paragraph.getSection() : null;
        PageGeometry page = section != null ? section.getPageGeometry() : null;
        // No paragraph, section or page geometry gives 0 by 0.
        if (page == null) {
            return new SizeD(0, 0);
        }
        // For example, 612 wide with 72 left and 72 right gives 468; margins wider than the page
        // give a negative size.
        return new SizeD(page.pageWidth - page.leftMargin - page.rightMargin, page.pageHeight - page.topMargin - page.bottomMargin);
    }
}
