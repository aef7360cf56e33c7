package document;

public class ShapeWriter {
    public RtfContext context;
    public ShapeNode shape;
    public int left;
    public int margin;
    public int right;
    public boolean useFallback;

    public ShapeWriter() { }
    public ShapeWriter(Object context, ShapeNode shape) {
        this.context = (RtfContext) context;
        this.shape = shape;
    }

    /** Writes the shape to RTF as a {\shp} group with its kind. */
    public void write(int kind, boolean withPicture, boolean inline) {
        RtfBuilder rtf = context.rtf;
        rtf.startGroup();
        rtf.writeControlWord("shp");
        rtf.startDestination("shpinst");
        rtf.writeControlWord("shptype" + kind);
        rtf.endGroup();
        rtf.endGroup();
    }
}
