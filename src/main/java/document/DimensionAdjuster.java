package document;

import app.util.ArrayUtil;
import app.util.LayoutBox;
import util.Dimensions;

public abstract class DimensionAdjuster extends FillFormat
{
    public Dimensions dimensions;
    public final ElementContext.Extent widthValue = new ElementContext.Extent();
    public final ElementContext.Extent heightValue = new ElementContext.Extent();
    /** pending stays set until adjustDimensions has run; resolved is set from then on. */
    public boolean pending = true;
    public boolean resolved;

    /**
     * Main constructor.
     *
     * @param element
     *            the context of the element.
     */
    public DimensionAdjuster(final ElementContext element)
    {
        super(element);
    }

    /**
     * Resolves both dimensions; infinite values count as zero.
     */
    @Override
    public void adjustDimensions()
    {
        // Rebuilds the dimensions and forces any zero axis to a measured value of 0.
        LayoutBox glyph = this.layoutBox;
        glyph.update();
        // An infinite width or height is stored as 0, so it is zeroed below as well.
        float fx = Float.isInfinite(widthValue.value) ? 0.0f : widthValue.value;
        float fy = Float.isInfinite(heightValue.value) ? 0.0f : heightValue.value;
        dimensions = Dimensions.of(fx, fy);

        if (ArrayUtil.isZero(fx))
        {
            this.context.measurer.setValue(0f, widthValue);
        }
        if (ArrayUtil.isZero(fy))
        {
            this.context.measurer.setValue(0f, heightValue);
        }

        // The layout box is updated again so it sees the values set just above.
        glyph.update();

        resolved = true;
        pending = false;
    }

}
