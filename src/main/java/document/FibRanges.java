/* Plain stand-in: first-commit code (WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class FibRanges {
    public Object annotationRefs;
    public Object annotationTexts;
    public document.FibPair associatedStrings;
    public Object attachedData;
    public document.FibPair authors;
    public document.FibPair auxExtraNames;
    public document.FibPair auxNames;
    public document.FibPair auxPositions;
    public Object bookmarkEnds;
    public document.FibPair bookmarkNames;
    public Object bookmarkStarts;
    public document.FibPair characterBins;
    public document.FibPair contextNames;
    public document.ControlData controlData;
    public Object cpIndex;
    public document.FibPair drawingGroup;
    public document.FibPair embeddedFonts;
    public document.FibPair extraNames;
    public document.FibPair fieldEntries;
    public document.FieldExtras fieldExtras;
    public document.FibPair fieldStrings;
    public document.Fonts fonts;
    public document.FibPair listDefinitions;
    public document.FibPair listNames;
    public document.FibPair listOverrides;
    public document.FibPair nameEntries;
    public document.NameLinks nameLinks;
    public document.FibPair names;
    public document.FibPair paragraphBins;
    public Object pieces;
    public document.ReservedBlock reservedBlock;
    public Object subdocument0;
    public Object subdocument1;
    public Object subdocument2;
    public Object subdocument3;
    public Object subdocument4;
    public Object subdocument5;
    public Object subdocument6;

}
