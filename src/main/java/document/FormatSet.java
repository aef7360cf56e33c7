package document;

/** The defaults a theme gives new shapes, lines or text boxes: their style, shape properties, text body properties and list style. */
public class FormatSet {
    public EffectParts style;
    public LineStyleSet shapeProperties;
    public LineStyleSet2 bodyProperties;
    public EffectSet listStyle;
}
