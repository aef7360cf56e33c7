package document;

import app.util.NameIndex;
import app.util.StringUtil2;
import app.util.XmlToken;

public abstract class TagNameMapper
{

    /**
     * Each name's position in this array is the index that tagCode maps to a code, so reordering
     * changes the codes.
     */
    public static final NameIndex tagNames = new NameIndex(new String[] {"sp", "wsp", "cxnSp", "lockedCanvas", "wpc",
        "grpSp", "wgp", "spTree", "chart", "relIds", "pic", "graphicFrame"
    });

    /**
     * Reports the current tag of the stream as unexpected.
     * 
     * @param stream
     *            the stream to report the error on.
     */
    public static void reportUnexpectedTag(final TokenStream stream)
    {
        // The formatted message is built and then not stored or thrown.
        StringUtil2.format("Tag or attribute with name '{0}' is unexpected.", ((XmlToken) stream.current).name());
    }

    /**
     * Reports the current tag of the stream as unexpected and skips it.
     * 
     * @param stream
     *            the stream to report the error on.
     */
    public static void skipUnexpectedTag(final TokenStream stream)
    {
        reportUnexpectedTag(stream);
        // The whole current element is skipped so the stream resumes after it.
        stream.skipElement();
    }

    /**
     * Reports a tag that is unsupported and skips it.
     * 
     * @param stream
     *            the stream to read from.
     */
    public static void reportUnsupportedTag(final TokenStream stream)
    {
        StringUtil2.format("Tag with name '{0}' is not supported.", ((XmlToken) stream.current).name());
        stream.skipElement();
    }

    /**
     * Returns the code of the given tag name.
     * 
     * @param tagName
     *            the name of the tag.
     */
    public static int tagCode(final String tagName)
    {
        switch (tagNames.indexOf(tagName))
        {
            case 0:
                return 0;
            case 1:
                return 8;
            case 2:
                return 1;
            case 3:
                return 5;
            case 4:
                return 10;
            case 5:
                return 3;
            case 6:
                return 9;
            case 7:
                return 4;
            case 8:
                return 6;
            case 9:
                return 7;
            case 10:
                return 2;
            case 11:
                return 12;
            default:
                // Names not in tagNames are rejected rather than given a default code.
                throw new IllegalArgumentException("Unexpected tag name");
        }
    }

}
