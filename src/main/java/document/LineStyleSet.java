package document;

import app.util.FillStyle;

/** Shape properties (spPr): the fill, the outline and the effects, each null when not given. */
public class LineStyleSet {
    /**
     * Each part is set on its own; none depends on another.
     */
    public FillStyle fill;
    public LineFormat line;
    public EffectParts effects;
}
