/*
 * Classifies switch words and reads their values: acceptsSwitch answers by a word's position in
 * keywords, the read methods pull either a switch argument or a positional argument from
 * arguments, and evaluateResult hands the formatter itself to EncodingContext.createEncoder.
 */
package document;

import app.util.NameIndex;

public final class RtfControlWordFormatter extends BaseSpecifier implements SpecifierParser, EncoderSource
{

    /**
     * The order of these words fixes the indexes that acceptsSwitch switches on, so inserting a
     * word shifts every case after it.
     */
    public static final NameIndex keywords = new NameIndex(new String[] {"\\!", "\\c", "\\e", "\\m", "\\n", "\\t",
        "\\x"
    });

    @Override
    public final int acceptsSwitch(final String word)
    {
        // \! answers 1 and the other six listed words answer 2; isBold only tests \! for presence,
        // while readColor, readNewline, readTab and readUnderline fetch an argument for their
        // word. Unlisted words answer 0.
        switch (keywords.indexOf(word))
        {
            case 0:
                return 1;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return 2;

            default:
                return 0;
        }
    }

    @Override
    public final boolean isBold()
    {
        // Each reader calls advance first and only then queries arguments.
        advance();
        return arguments.hasSwitch("\\!");
    }

    @Override
    public final String readColor()
    {
        advance();
        return arguments.switchArgument("\\c", false);
    }

    @Override
    public final String readFontSize()
    {
        advance();
        // Font size is positional argument 0 and readHeight reads index 1; neither is tied to a
        // switch word.
        final String value = arguments.getArgument(0, true, false);
        return value;
    }

    @Override
    public final String readHeight()
    {
        advance();

        final String value = arguments.getArgument(1, true, false);
        return value;
    }

    @Override
    public final String readNewline()
    {
        advance();
        return arguments.switchArgument("\\n", false);
    }

    @Override
    public final String readTab()
    {
        advance();
        return arguments.switchArgument("\\t", false);
    }

    @Override
    public final String readUnderline()
    {
        advance();
        return arguments.switchArgument("\\x", false);
    }

    @Override
    public final ContentEncoder evaluateResult()
    {
        return EncodingContext.createEncoder(this);
    }
}
