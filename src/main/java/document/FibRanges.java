package document;

/** The table stream ranges of the Word 97 part of a file information block. */
public class FibRanges {
    /**
     * FibReader.read sets every field to an entry of its pairs; they are null before that.
     */
    public FibPair annotationRefs, annotationTexts, associatedStrings, attachedData, authors, auxExtraNames, auxNames,
            auxPositions, bookmarkEnds, bookmarkNames, bookmarkStarts, characterBins, contextNames, controlData, cpIndex,
            drawingGroup, embeddedFonts, extraNames, fieldEntries, fieldExtras, fieldStrings, fonts, listDefinitions,
            listNames, listOverrides, nameEntries, nameLinks, names, paragraphBins, pieces, reservedBlock, subdocument0,
            subdocument1, subdocument2, subdocument3, subdocument4, subdocument5, subdocument6;
}
