/*
 * Keeps two parallel 39-slot arrays of namespace URIs that use the same index layout, one filled
 * for the strict form and one for the transitional form. namespaceUri picks an array by flag and
 * returns the slot at the index. When the class loads, the static blocks run in textual order: the
 * arrays are filled first, and the three lists are then built. The ignorable and chartex lists
 * take their URIs from the strict array. An instance only records a strict flag.
 */
package document;

import app.util.ListUtil;
import java.util.ArrayList;

/**
 * Lists of OOXML namespace URIs.
 */
public final class OoxmlNamespaces {
    /**
     * Slots are filled by the first static block below. Its initializer runs before any static
     * block, so the array exists but holds nulls until that block has run. Only slots 0, 1, 4 to
     * 10, 26 and 27 differ from transitionalNamespaces, so any other index gives the same URI
     * whichever array is read.
     */
    public static final String[] strictNamespaces =  new String[39];
    /**
     * Same length and index layout as strictNamespaces. Indices 2, 3, 11 to 25 and 28 to 38
     * hold the same URI in both arrays.
     */
    public static final String[] transitionalNamespaces =        new String[39];
    /**
     * Filled from indices 14 to 20, which hold the same URI in both arrays.
     */
    public static final ArrayList ignorableWordNamespaces = new ArrayList();
    /**
     * Filled from indices 28 to 33, which hold the same URI in both arrays, one URI per chartex schema revision.
     */
    public static final ArrayList chartexNamespaces =   new ArrayList();
    /**
     * Unlike the other two lists, this one is filled with literal strings rather than by index. It
     * does not change if the arrays are edited.
     */
    public static final ArrayList vmlNamespaces =       new ArrayList();
	/**
	 * Set once by the constructor. namespaceUri is static and does not read this field, so callers
	 * must pass the array choice to it explicitly.
	 */
	public final boolean strict;

    /** Returns the namespace URI at the given index, from transitionalNamespaces if the flag is set, otherwise from strictNamespaces. */
    public static String namespaceUri(int index, boolean transitional){
		// Any index outside 0 to 38 throws ArrayIndexOutOfBoundsException. For example,
		// namespaceUri(28, true) and namespaceUri(28, false) return the same URI, while index 0
		// returns a different URI for each flag value.
		return (transitional?transitionalNamespaces:strictNamespaces)[index];
	}

	//strictNamespaces
	static{
		// Slots are assigned out of numeric order, with 26 and 27 before 14, and 24 and 25 placed
		// among 21 to 23. Each of the 39 slots is still assigned exactly once, so no slot is left
		// null. A new slot needs the array size raised and a matching entry in the transitional
		// block.
		strictNamespaces[0]   ="http://purl.oclc.org/ooxml/officeDocument/relationships";
		strictNamespaces[1]   ="http://purl.oclc.org/ooxml/wordprocessingml/main";
		strictNamespaces[2]   ="http://schemas.microsoft.com/office/word/2006/wordml";
		strictNamespaces[3]   ="http://schemas.openxmlformats.org/schemaLibrary/2006/main";
		strictNamespaces[4]   ="http://purl.oclc.org/ooxml/officeDocument/customXml";
		strictNamespaces[5]   ="http://purl.oclc.org/ooxml/drawingml/wordprocessingDrawing";
		strictNamespaces[6]   ="http://purl.oclc.org/ooxml/drawingml/main";
		strictNamespaces[7]   ="http://purl.oclc.org/ooxml/drawingml/picture";
		strictNamespaces[8]   ="http://purl.oclc.org/ooxml/drawingml/diagram";
		strictNamespaces[9]   ="http://purl.oclc.org/ooxml/drawingml/chart";
		strictNamespaces[10]  ="http://purl.oclc.org/ooxml/drawingml/lockedCanvas";
		strictNamespaces[11]  ="http://schemas.microsoft.com/office/2006/activeX";
		strictNamespaces[12]  ="http://schemas.openxmlformats.org/package/2006/digital-signature";
		strictNamespaces[13]  ="http://schemas.microsoft.com/office/2006/digsig";
		strictNamespaces[26]  ="http://purl.oclc.org/ooxml/drawingml/chartDrawing";
		strictNamespaces[27]  ="http://purl.oclc.org/ooxml/officeDocument/math";
		strictNamespaces[14]  ="http://schemas.openxmlformats.org/markup-compatibility/2006";
		strictNamespaces[15]  ="http://schemas.microsoft.com/office/word/2010/wordprocessingCanvas";
		strictNamespaces[16]  ="http://schemas.microsoft.com/office/word/2010/wordprocessingDrawing";
		strictNamespaces[17]  ="http://schemas.microsoft.com/office/word/2010/wordprocessingGroup";
		strictNamespaces[18]  ="http://schemas.microsoft.com/office/word/2010/wordprocessingInk";
		strictNamespaces[19]  ="http://schemas.microsoft.com/office/word/2010/wordprocessingShape";
		strictNamespaces[20]  ="http://schemas.microsoft.com/office/word/2010/wordml";
		strictNamespaces[24]  ="http://schemas.microsoft.com/office/drawing/2008/diagram";
		strictNamespaces[21]  ="http://schemas.microsoft.com/office/word/2012/wordml";
		strictNamespaces[25]  ="http://schemas.microsoft.com/office/drawing/2007/8/2/chart";
		strictNamespaces[22]  ="http://schemas.microsoft.com/office/2011/relationships/chartColorStyle";
		strictNamespaces[23]  ="http://schemas.microsoft.com/office/2011/relationships/chartStyle";
		strictNamespaces[28]  ="http://schemas.microsoft.com/office/drawing/2014/chartex";
		strictNamespaces[29]  ="http://schemas.microsoft.com/office/drawing/2015/9/8/chartex";
		strictNamespaces[30]  ="http://schemas.microsoft.com/office/drawing/2015/10/21/chartex";
		strictNamespaces[31]  ="http://schemas.microsoft.com/office/drawing/2016/5/9/chartex";
		strictNamespaces[32]  ="http://schemas.microsoft.com/office/drawing/2016/5/10/chartex";
		strictNamespaces[33]  ="http://schemas.microsoft.com/office/drawing/2016/5/11/chartex";
		strictNamespaces[34]  ="http://schemas.microsoft.com/office/word/2015/wordml/symex";
		strictNamespaces[35]  ="http://schemas.microsoft.com/office/word/2016/wordml/cid";
		strictNamespaces[36]  ="http://schemas.microsoft.com/office/word/2018/wordml";
		strictNamespaces[37]  ="http://schemas.microsoft.com/office/word/2018/wordml/cex";
		strictNamespaces[38]  ="http://schemas.microsoft.com/office/word/2020/wordml/sdtdatahash";
	}
	//transitionalNamespaces
	static{
	// Keep each index aligned with the same slot in strictNamespaces.
	transitionalNamespaces[0]     =        "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
	// Assignments follow the same out-of-order sequence as the strict block. Keeping the two
	// blocks line-for-line comparable makes a misaligned slot easy to spot.
	transitionalNamespaces[1]     =        "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
	transitionalNamespaces[2]     =        "http://schemas.microsoft.com/office/word/2006/wordml";
	transitionalNamespaces[3]     =        "http://schemas.openxmlformats.org/schemaLibrary/2006/main";
	transitionalNamespaces[4]     =        "http://schemas.openxmlformats.org/officeDocument/2006/customXml";
	transitionalNamespaces[5]     =        "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing";
	transitionalNamespaces[6]     =        "http://schemas.openxmlformats.org/drawingml/2006/main";
	transitionalNamespaces[7]     =        "http://schemas.openxmlformats.org/drawingml/2006/picture";
	transitionalNamespaces[8]     =        "http://schemas.openxmlformats.org/drawingml/2006/diagram";
	transitionalNamespaces[9]     =        "http://schemas.openxmlformats.org/drawingml/2006/chart";
	transitionalNamespaces[10]    =        "http://schemas.openxmlformats.org/drawingml/2006/lockedCanvas";
	transitionalNamespaces[11]    =        "http://schemas.microsoft.com/office/2006/activeX";
	transitionalNamespaces[12]    =        "http://schemas.openxmlformats.org/package/2006/digital-signature";
	transitionalNamespaces[13]    =        "http://schemas.microsoft.com/office/2006/digsig";
	transitionalNamespaces[26]    =        "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
	transitionalNamespaces[27]    =        "http://schemas.openxmlformats.org/officeDocument/2006/math";
	transitionalNamespaces[14]    =        "http://schemas.openxmlformats.org/markup-compatibility/2006";
	transitionalNamespaces[15]    =        "http://schemas.microsoft.com/office/word/2010/wordprocessingCanvas";
	transitionalNamespaces[16]    =        "http://schemas.microsoft.com/office/word/2010/wordprocessingDrawing";
	transitionalNamespaces[17]    =        "http://schemas.microsoft.com/office/word/2010/wordprocessingGroup";
	transitionalNamespaces[18]    =        "http://schemas.microsoft.com/office/word/2010/wordprocessingInk";
	transitionalNamespaces[19]    =        "http://schemas.microsoft.com/office/word/2010/wordprocessingShape";
	transitionalNamespaces[20]    =        "http://schemas.microsoft.com/office/word/2010/wordml";
	transitionalNamespaces[24]    =        "http://schemas.microsoft.com/office/drawing/2008/diagram";
	transitionalNamespaces[21]    =        "http://schemas.microsoft.com/office/word/2012/wordml";
	transitionalNamespaces[25]    =        "http://schemas.microsoft.com/office/drawing/2007/8/2/chart";
	transitionalNamespaces[22]    =        "http://schemas.microsoft.com/office/2011/relationships/chartColorStyle";
	transitionalNamespaces[23]    =        "http://schemas.microsoft.com/office/2011/relationships/chartStyle";
	transitionalNamespaces[28]    =        "http://schemas.microsoft.com/office/drawing/2014/chartex";
	transitionalNamespaces[29]    =        "http://schemas.microsoft.com/office/drawing/2015/9/8/chartex";
	transitionalNamespaces[30]    =        "http://schemas.microsoft.com/office/drawing/2015/10/21/chartex";
	transitionalNamespaces[31]    =        "http://schemas.microsoft.com/office/drawing/2016/5/9/chartex";
	transitionalNamespaces[32]    =        "http://schemas.microsoft.com/office/drawing/2016/5/10/chartex";
	transitionalNamespaces[33]    =        "http://schemas.microsoft.com/office/drawing/2016/5/11/chartex";
	transitionalNamespaces[34]    =        "http://schemas.microsoft.com/office/word/2015/wordml/symex";
	transitionalNamespaces[35]    =        "http://schemas.microsoft.com/office/word/2016/wordml/cid";
	transitionalNamespaces[36]    =        "http://schemas.microsoft.com/office/word/2018/wordml";
	transitionalNamespaces[37]    =        "http://schemas.microsoft.com/office/word/2018/wordml/cex";
	transitionalNamespaces[38]    =        "http://schemas.microsoft.com/office/word/2020/wordml/sdtdatahash";
	}
	
	//ignorableWordNamespaces
	static {
		// This block must stay after both array blocks. If it ran earlier, namespaceUri would
		// return null for every index. The list keeps insertion order, so slot 20 comes third and
		// slot 14 comes last, not in index order.
		ListUtil.add(ignorableWordNamespaces,namespaceUri(15, false));
		ListUtil.add(ignorableWordNamespaces,namespaceUri(16, false));
		ListUtil.add(ignorableWordNamespaces,namespaceUri(20, false));
		ListUtil.add(ignorableWordNamespaces,namespaceUri(17, false));
		ListUtil.add(ignorableWordNamespaces,namespaceUri(18, false));
		ListUtil.add(ignorableWordNamespaces,namespaceUri(19, false));
		ListUtil.add(ignorableWordNamespaces,namespaceUri(14, false));
	}
	
	//chartexNamespaces
	static {
		// One entry is added per slot from 28 to 33, in ascending order, so list position 0
		// matches slot 28.
		ListUtil.add(chartexNamespaces, namespaceUri(28, false));
		ListUtil.add(chartexNamespaces, namespaceUri(29, false));
		ListUtil.add(chartexNamespaces, namespaceUri(30, false));
		ListUtil.add(chartexNamespaces, namespaceUri(31, false));
		ListUtil.add(chartexNamespaces, namespaceUri(32, false));
		ListUtil.add(chartexNamespaces, namespaceUri(33, false));
	}
	
	//vmlNamespaces
	static {
		// Order of insertion is the list order that readers of vmlNamespaces see.
		ListUtil.add(vmlNamespaces, "urn:schemas-microsoft-com:vml");
		ListUtil.add(vmlNamespaces, "urn:schemas-microsoft-com:office:office");
		ListUtil.add(vmlNamespaces, "urn:schemas-microsoft-com:office:word");
		// This is the same URI as transitionalNamespaces[27], listed again by value.
		ListUtil.add(vmlNamespaces, "http://schemas.openxmlformats.org/officeDocument/2006/math");
	}
	
	/**
	 * Only records the flag. All URI data is static and already initialised once the class has
	 * loaded.
	 */
	public OoxmlNamespaces(boolean strict){
		this.strict = strict;
	}
}
