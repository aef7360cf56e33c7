/*
 * Picks a scale or margin factor for block-level HTML elements by tag name. marginForElement looks
 * the tag up in blockTags and switches on its position: heading tags map through scaleForLevel,
 * list tags look for a list ancestor, and paragraphs and rules get fixed adjustments.
 */
package document;

import app.util.NameIndex;

public abstract class HeadingSpacing
{
    /**
     * The switch in marginForElement uses each tag's index in this array, so reordering or
     * inserting names changes which case runs.
     */
    public static final NameIndex blockTags = new NameIndex(
    		new String[]{
    			"h1", "h2", "h3", "h4", "h5", "h6",
    			"dir", "menu", "ol", "ul",
    			"blockquote", "dl", "figure",
    			"listing", "plaintext", "pre", "xmp",
    			"p", "hr"
    		});
    
    
    /**
     * Levels 0 to 5 index the table, so level 3 gives 1.33; any other level, negatives included,
     * gives 1.0.
     */
    public static double scaleForLevel(final int level)
    {
        final double[] scales = { 0.67, 0.83, 1.0, 1.33, 1.67, 2.33 };
        if (level >= 0 && level < 6)
            return scales[level];
        return 1.0;
    }

    public static double marginForElement(final HtmlElement element)
    {
        double margin = 1.0;

        int level = 0;
        HtmlNode ancestor;
        final String tag = element.tagName();
        switch (blockTags.indexOf(tag))
        {
		case 0: // h1
        	level = 0;
        	ancestor = element.parentNode();
        	// Counts article, aside, nav and section ancestors but stops at 5, so an h1 inside two
        	// section elements gets scaleForLevel(2) = 1.0 and one with no such ancestor gets
        	// 0.67.
        	while (ancestor != null && level < 5)
        	{
        		if ("article".equals(ancestor.tagName()) ||
        			"aside".equals(ancestor.tagName()) ||
        			"nav".equals(ancestor.tagName()) ||
        			"section".equals(ancestor.tagName()))
        		{
        			level++;
        		}
        		ancestor = ancestor.parentNode();
        	}
        	return scaleForLevel(level);
        	
		case 1: // h2
			return scaleForLevel(1);
		case 2: // h3
			return scaleForLevel(2);
		case 3: // h4
			return scaleForLevel(3);
		case 4: // h5
			return scaleForLevel(4);
		case 5: // h6
			return scaleForLevel(5);

		case 6:  // dir
		case 7:  // menu
		case 8:  // ol
		case 9:  // ul
			boolean nested = false;
			ancestor = element.parentNode();
        	// The walk stops at the first list ancestor of any of the four kinds; only a list
        	// nested in another list loses its margin, while a top-level one keeps 1.0.
        	while (ancestor != null && ! nested)
        	{
        		if ("ol".equals(ancestor.tagName()) ||
        			"ul".equals(ancestor.tagName()) ||
        			"dir".equals(ancestor.tagName()) ||
        			"menu".equals(ancestor.tagName()))
        		{
        			nested = true;
        		}
        		ancestor = ancestor.parentNode();
        	}
			if (nested)
			{
				margin = 0.0;
			}
			break;
			
		case 10:  // blockquote
		case 11:  // dl
		case 12:  // figure
		case 13:  // listing
		case 14:  // plaintext
		case 15:  // pre
		case 16:  // xmp
			// These tags keep the default factor of 1.0.
			break;
			
		case 17:  // p
			if (element.suppressesMargin()) margin = 0.0;
			break;
			
		case 18:  // hr
			margin = 0.5;
			break;

		// Tags outside blockTags get no margin at all.
		default:
			margin = 0.0;
			break;
        }

        return margin;
    }
}
