package document;

/**
 * Applies property lists of a Word file to a run format (character sprms, kept by sprm code) and a
 * paragraph format (its alignment and keep-with-next).
 */
public class ParagraphStyleTable implements PropertyReader.Sink {
    private static final String[] ALIGNMENTS = {"left", "center", "right", "justify"};
    public final OleHeader context;
    private RunFormat run;
    private ParagraphFormat paragraph;

    public ParagraphStyleTable(OleHeader context) {
        this.context = context;
    }

    public void apply(byte[] data, RunFormat run, ParagraphFormat paragraph) {
        this.run = run;
        this.paragraph = paragraph;
        // The run and the paragraph are set first because parse calls put on this sink.
        PropertyReader.parse(data, context.version, this);
    }

    @Override
    public void put(int sprm, Object operand) {
        // Bits 10 to 12 of the sprm code give its group, e.g. 0x0835 >> 10 & 7 = 2.
        int group = sprm >> 10 & 7;
        if (group == 2) {
            // A later sprm with the same code overwrites an earlier one.
            run.values.put(sprm, operand);
        } else if ((sprm == 0x2403 || sprm == 0x2461) && (Integer) operand < ALIGNMENTS.length) {
            // Values of 4 and up leave the alignment as it was.
            paragraph.alignmentValue = ALIGNMENTS[(Integer) operand];
        } else if (sprm == 0x2406) {
            paragraph.keepNext = (Integer) operand != 0;
        }
    }
}
