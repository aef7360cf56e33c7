package document;

import java.util.Arrays;
import java.util.List;

/** Field types: the code of each field name, as the binary format numbers them, and what kind of result each has. */
public final class XmlHelper {
    /**
     * The position in the list is the field type: REF is 3 and INCLUDEPICTURE 67; empty strings
     * hold codes that have no name.
     */
    public static final List<String> FIELD_NAMES = Arrays.asList(
            "", "", "", "REF", "", "FTNREF", "SET", "IF", "INDEX", "TC", "STYLEREF", "RD", "SEQ", "TOC", "INFO", "TITLE",
            "SUBJECT", "AUTHOR", "KEYWORDS", "COMMENTS", "LASTSAVEDBY", "CREATEDATE", "SAVEDATE", "PRINTDATE",
            "REVNUM", "EDITTIME", "NUMPAGES", "NUMWORDS", "NUMCHARS", "FILENAME", "TEMPLATE", "DATE", "TIME", "PAGE",
            "=", "QUOTE", "INCLUDE", "PAGEREF", "ASK", "FILLIN", "DATA", "NEXT", "NEXTIF", "SKIPIF", "MERGEREC",
            "DDE", "DDEAUTO", "GLOSSARY", "PRINT", "EQ", "GOTOBUTTON", "MACROBUTTON", "AUTONUMOUT", "AUTONUMLGL",
            "AUTONUM", "IMPORT", "LINK", "SYMBOL", "EMBED", "MERGEFIELD", "USERNAME", "USERINITIALS", "USERADDRESS",
            "BARCODE", "DOCVARIABLE", "SECTION", "SECTIONPAGES", "INCLUDEPICTURE", "INCLUDETEXT", "FILESIZE",
            "FORMTEXT", "FORMCHECKBOX", "NOTEREF", "TOA", "TA", "MERGESEQ", "", "", "", "AUTOTEXT", "COMPARE",
            "ADDIN", "", "FORMDROPDOWN", "ADVANCE", "DOCPROPERTY", "", "CONTROL", "HYPERLINK", "AUTOTEXTLIST",
            "LISTNUM", "HTMLCONTROL", "BIDIOUTLINE", "ADDRESSBLOCK", "GREETINGLINE", "SHAPE");

    /** The type of the field with the name, in any case; 0 for an unknown field. */
    public static int indexOf(String name) {
        // Case is ignored, so "date" gives 31; an empty name gives 0, like an unknown one.
        int index = name.isEmpty() ? -1 : FIELD_NAMES.indexOf(name.toUpperCase());
        return index < 0 ? 0 : index;
    }

    /** 1 for the fields that show no result (SET, TC, RD, TA, ADVANCE), otherwise 2. */
    public static int kindOf(int type) {
        // 6 is SET, 9 TC, 11 RD, 74 TA and 84 ADVANCE.
        return type == 6 || type == 9 || type == 11 || type == 74 || type == 84 ? 1 : 2;
    }
}
