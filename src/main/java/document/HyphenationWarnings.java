/*
 * Records one shared warning about a missing hyphenation dictionary in a render context, after a
 * check of a static language set made under a lock.
 */
package document;

import app.util.ComparisonContext;
import app.util.IntSet;

public abstract class HyphenationWarnings
{
    public static final IntSet cache = new IntSet(0);
    public static final Object lock = new Object();

    public static void addHyphenationWarning(final int language, final RenderContext context)
    {
        synchronized (lock)
        {
            // A language already present in cache ends the call with a ClassCastException before
            // any warning is recorded.
            if (cache.get(language) != null)
            {
                throw new ClassCastException();
            }
        }

        if (context != null)
        {
            final ComparisonContext wcwc = context.warnings;
            final String errString = "Missing hyphenation dictionary. Lines of text can wrap differently.";
            // The message text is the key, so repeated calls for any language add it only once; a
            // null context records nothing.
            if (!wcwc.entries.containsKey(errString))
            {
                wcwc.add(errString);
            }
        }
    }
}
