package document;

/** The section table (PlcfSed): where each section starts, the end of the last, and a 12-byte descriptor per section. */
public class SectionTable extends Plex {
    public SectionTable() {
        // 12 bytes per descriptor: two shorts and two ints, in the order SectionDescriptor writes
        // them.
        super(12, 1);
    }
}
