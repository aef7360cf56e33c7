/*
 * Supplies kind-dependent behaviour behind several text and field interfaces, where an integer
 * kind fixed at construction picks the branch each switch-based method takes. The int constructor
 * sets the kind directly, while the String and ContentReader constructors fix it at 27 and 25.
 * createValue reads document properties from a ChartSettings for field kinds 8 to 23, and every
 * other kind falls to the keywords branch. The text helpers build string-backed sequences and
 * builders, and loadPresets reads a bundled resource into a map keyed by tag text.
 */
package document;

import app.util.ArgumentChecks;
import app.util.ByteSource;
import app.util.ContentReader;
import app.util.Crc32Table;
import app.util.DateSettings;
import app.util.DateValue;
import app.util.LineReader;
import app.util.MapPutter;
import app.util.Stack2;
import app.util.StackHolder;
import app.util.StringUtil2;
import app.util.StyleIndex;
import app.util.TextSequence;
import app.util.TextSequenceBuilder;
import app.util.TextSequenceFactory;

import java.util.HashMap;

public class StyleKind implements AngleCalculator, TextSequenceFactory, FieldEvaluator, CharFilter, StyleFilter
{	
    /**
     * Shared instances for kinds 0 and 1; shared instances for kinds 3, 4 and 5 are declared
     * further down.
     */
    public static final StyleKind ZERO_KIND = new StyleKind(0);
    public static final StyleKind ONE_KIND = new StyleKind(1);
    /** Kind 0 keeps delimiter characters, as a style reference's \t switch asks. */
    public static final StyleKind STANDARD = ZERO_KIND;
    
    public StyleKind(int kind_in)
    {
        kind = kind_in;
    }

    /**
     * The kind is always 27; the argument is only passed to a not-null check under the name
     * contentType and is not stored.
     */
    public StyleKind(String value_in)
    {
        kind = 27;
        ArgumentChecks.checkNotNull(value_in, "contentType");
    }

    /**
     * The kind is always 25; the rest of the reader is parsed only when a header was read and has
     * bit 0x1000 set.
     */
    public StyleKind(ContentReader reader)
    {
        kind = 25;
        ContentHeader header = ContentHeader.tryRead(reader);
        if (header != null && (header.flags & 0x1000) != 0)
            ContentParser.parse(reader);
    }

    /**
     * num2 goes to atan2 as its first (y) argument and num1 as x, and the radian result is passed
     * through Crc32Table.toDegrees.
     */
    @Override
    public double angle(double num1, double num2)
    {
        return Crc32Table.toDegrees(Math.atan2(num2, num1));
    }

    @Override
    public TextSequence lookup(String name)
    {
        return StringSequence.of(name);
    } 
    
    @Override
    public int clampValue(int level)
    {
        return level;
    }

    private final void applyFlag(int level)
    {
        
    }
    private final void applyMode(int level)
    {
        
    }

    @Override
    public void setLevel(int level)
    {
    }

    /**
     * A null sequence and a zero-length sequence both count as empty.
     */
    @Override
    public boolean isEmpty(TextSequence text)
    {
        if (text == null)
            return true;
        return text.getLength() == 0;
    }

    public boolean isCompact()
    {
        return false;
    }

    /**
     * Gives the same builder as wrapIndex(0).
     */
    @Override
    public TextSequenceBuilder createDefault()
    {
        return new StringSequenceBuilder(0);
    }

    /**
     * Every kind other than 4 accepts any style; kind 4 rejects a style whose key has index 0 in
     * StyleIndex.
     */
    @Override
    public boolean isSupported(BodyStyle bodyStyles)
    {
        switch (kind)
        {
        		case 0:
        		case 1: 
        		case 2:
        		case 3:			
        				return true;
        		case 4: {
        			return StyleIndex.indexOf(bodyStyles.key) != 0;
        		}
        	}
        	return true;
    	}
    	

    /**
     * Every case, default included, returns level unchanged, so the result does not depend on
     * kind.
     */
    @Override
    public int normalize(int level)
    {
        switch (kind)
        {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        default:
            return level;
        }
    }

    @Override
    public TextSequenceBuilder wrapIndex(int startIndex)
    {
        return new StringSequenceBuilder(startIndex);
    }

    @Override
    public boolean isDelimiter(char ch)
    {
    	// Only kind 0 is selective, matching the char against fourteen fixed character codes.
    	switch (kind)
        {
    		case 0:
	    		switch (ch)
	            {
	            case 40:
	            case 41:
	            case 58:
	            case 59:
	            case 44:
	            case 45:
	            case 46:
	            case 47:
	            case 91:
	            case 92:
	            case 93:
	            case 123:
	            case 124:
	            case 125:
	                return true;

	            default:
	                return false;
    		}
    	}
    	
        // Any kind other than 0 treats every character as a delimiter.
        return true;
    }

    /**
     * Builds a field value according to kind. For kinds 9, 14, 22 and the default branch, a
     * non-null argument from control is first written into the matching document property, so the
     * returned string is the updated value; a null argument just reads the current one.
     */
    @Override
    public FieldValue createValue(ChartSettings hierarchy, FieldControl control)
    {
        switch (kind)
        {
            case 8: 
                String name = NameField.evaluate(hierarchy, control);
                return new StringValue(name);

            case 9:
                BuiltInProperties mime9 = hierarchy.properties;
                String mimeType9 = control.getArgument();
                if (mimeType9 != null)
                	mime9.getProperty("Comments").setValue(mimeType9);
                String comments = mime9.getComments();
                return new StringValue(comments);

            // Date kinds 10, 19 and 21 each convert the stored time with toLocalTime and wrap it
            // in a DateTimeValue with 0 as the first argument.
            case 10:
                Object defaults10 = DateTimeValue.DEFAULT;
                DateValue created = hierarchy.properties.getCreatedTime();
                int mode10 = DateSettings.mode;
                DateValue created2 = created.toLocalTime();
                return new DateTimeValue(0, created2);

            case 11:
                return new IntegerValue(hierarchy.properties.getCharacterCount());

            case 12: 
                String tableText = Table.evaluate(hierarchy, control);
                return new StringValue(tableText);

            case 13:
                // Kind 13 always yields 0 without reading the document.
                return new IntegerValue(0);

            case 14:
                BuiltInProperties mime14 = hierarchy.properties;
                String mimeType14 = control.getArgument();
                if (mimeType14 != null)
                	mime14.setTitle(mimeType14);
                String title = mime14.getTitle();
                return new StringValue(title);

            case 15:
                String template = hierarchy.properties.getTemplate();
                return new StringValue(template);

            case 16:
                return new IntegerValue(hierarchy.properties.getRevisionNumber());

            case 17: 
                // The owner of the layout fetched with true must be a PageLayout, or the cast
                // throws ClassCastException; the page count is read with argument 3.
                int currentPageNumber = ((PageLayout) hierarchy.getLayout(true).owner).getPageInfo().getCount(3);
                return new IntegerValue(currentPageNumber);

            case 18:
                return new IntegerValue(hierarchy.properties.getWordCount());

            case 19:
                Object defaults19 = DateTimeValue.DEFAULT;
                DateValue lastSaved = hierarchy.properties.getLastSavedTime();
                int mode19 = DateSettings.mode;
                DateValue lastSaved2 = lastSaved.toLocalTime();
                return new DateTimeValue(0, lastSaved2);

            case 20:
                return new IntegerValue(hierarchy.properties.getTotalEditingTime());

            case 21:
                Object defaults21 = DateTimeValue.DEFAULT;
                DateValue lastPrinted = hierarchy.properties.getLastPrintedTime();
                int mode21 = DateSettings.mode;
                DateValue lastPrinted2 = lastPrinted.toLocalTime();
                return new DateTimeValue(0, lastPrinted2);

            case 22: 
                BuiltInProperties mime22 = hierarchy.properties;
                String mimeType22 = control.getArgument();
                if (mimeType22 != null)
                	mime22.setSubject(mimeType22);
                String subject = mime22.getSubject();
                return new StringValue(subject);

            case 23: 
                String author = AuthorField.evaluate(hierarchy, control);
                return new StringValue(author);

        	// Reached by every kind outside 8 to 23, including 0 to 7, so all of those kinds
        	// produce the keywords string.
        	default:
                BuiltInProperties mime2 = hierarchy.properties;
                String mimeType = control.getArgument();
                if (mimeType != null)
                	mime2.setKeywords(mimeType);
                String keywords = mime2.getKeywords();
                return new StringValue(keywords);
        }
    }

    @Override
    public TextSequence getEmpty()
    {
        return StringSequence.EMPTY;
    }

    @Override
    public TextSequenceBuilder wrapSource(TextSequence source)
    {
        // The cast means source must be a StringSequence; any other TextSequence throws
        // ClassCastException.
        return new StringSequenceBuilder((StringSequence)source);
    }

    /**
     * Volatile, so a map assigned by one thread is visible to reads in other threads; lock is a
     * shared static monitor object.
     */
    public static volatile HashMap warpCache;
    public static final Object lock = new Object();

	public static final StyleKind THREE_KIND = new StyleKind(3);
	public static final StyleKind FOUR_KIND = new StyleKind(4);
	public static final StyleKind FIVE_KIND = new StyleKind(5);
	
	// Skips the two header lines, then maps each element name to its whole line.
	public static HashMap loadPresets()
	 {
		
	    Stack2 stack = StackHolder.current;
	    // The resource is looked up relative to the ChartSettings class.
	    ByteSource stream = StringUtil2.openResource("Aspose.Words.Resources.PresetTextWarpDefinitions.xml", ChartSettings.class);
	    LineReader obj = new LineReader(stream);
	    try
	    {
	        @SuppressWarnings("rawtypes")
	        HashMap hashMap = new HashMap<>(190);
	
	        String line = obj.readLine();
	        line = obj.readLine();
	
	        do
	        {
	            line = obj.readLine();
	            // Ends at end of input or at a line starting with the closing tag and returns the
	            // map built so far, so a resource of three lines or fewer gives an empty map.
	            if (line == null || StringUtil2.startsWith(5, line, "</presetTextWarpDefinitions>"))
	                return hashMap;
	
	            int num = StringUtil2.indexOf(5, line, "<");
	            int num2 = StringUtil2.indexOf(5, line, ">");
	            // The end index simplifies to num2, so the key is the text between the first '<'
	            // and the first '>': for "<abc>" num is 0, num2 is 4, the end is (4-0)-1+0+1 = 4,
	            // and substring(1, 4) is "abc". Attributes inside the tag stay part of the key.
	            String key = line.substring(num + 1, (num2 - num) - 1 + num + 1);
	            MapPutter.put(hashMap, key, line);
	        }
	        while (true);
	    }
	    finally
	    {
	        // Runs on the normal return and on any exception, so the reader is closed either way.
	        obj.close();
	    }
	}

	/**
	 * Set once by each constructor and read by the switches in isSupported, isDelimiter, normalize
	 * and createValue.
	 */
	public final int kind;
}
