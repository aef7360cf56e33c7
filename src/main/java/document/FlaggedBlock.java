/*
 * NthFormula that adds one public boolean flag and passes step, offset and length unchanged to the
 * parent constructor.
 */
package document;

public final class FlaggedBlock extends NthFormula
{
    public boolean flag;

    public FlaggedBlock(final int step, final int offset, final int length)
    {
        super(step, offset, length);
    }
}
