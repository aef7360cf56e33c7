/** The Word 97 ranges of the file information block: 93 offset and length pairs into the table stream, in file order. */
package document;

import util.BinaryWriter;

public class FibRgFcLcb {
    /**
     * All 93 pairs start empty. Each named field below is the same FcLcb object as its slot, so
     * setting an offset or length through a name changes what write() emits.
     */
    public final FcLcb[] pairs = FcLcb.array(93);
    /**
     * The names are not in slot order; for example, settingsBlock is slot 30 and extraInfo is slot
     * 60. Unnamed slots such as 14, 20 and 25 to 29 are still written, as zeros unless set through
     * pairs.
     */
    public final FcLcb styleSheetOriginal = pairs[0], styleSheet = pairs[1], footnoteRefs = pairs[2],
            footnoteTexts = pairs[3], commentRefs = pairs[4], commentTexts = pairs[5], sectionTable = pairs[6],
            padTable = pairs[7], paragraphHeights = pairs[8], glossaryNames = pairs[9], glossaryTable = pairs[10],
            headerTable = pairs[11], chpBinTable = pairs[12], papBinTable = pairs[13], fontTable = pairs[15],
            mainFields = pairs[16], headerFields = pairs[17], footnoteFields = pairs[18], commentFields = pairs[19],
            bookmarkNames = pairs[21], bookmarkStarts = pairs[22], bookmarkEnds = pairs[23], commands = pairs[24],
            documentProperties = pairs[31], associatedStrings = pairs[32], pieceTable = pairs[33],
            commentAuthors = pairs[36], commentBookmarkNames = pairs[37], shapeAnchors = pairs[40],
            headerShapeAnchors = pairs[41], commentRangeStarts = pairs[42], commentRangeEnds = pairs[43],
            formFieldStrings = pairs[45], endnoteRefs = pairs[46], endnoteTexts = pairs[47], endnoteFields = pairs[48],
            drawingData = pairs[50], revisionAuthors = pairs[51], textboxTexts = pairs[56], textboxFields = pairs[57],
            headerTextboxTexts = pairs[58], headerTextboxFields = pairs[59], settingsBlock = pairs[30],
            embeddedFonts = pairs[61], extendedStrings = pairs[69], rawBlock = pairs[70], savedBy = pairs[71], lists = pairs[73],
            listOverrides = pairs[74], textboxBreaks = pairs[75], headerTextboxBreaks = pairs[76],
            listNames = pairs[91], extraInfo = pairs[60];

    /**
     * Writes every slot in index order, each as its offset followed by its length.
     */
    public void write(BinaryWriter writer) {
        FcLcb.writeAll(pairs, writer);
    }
}
