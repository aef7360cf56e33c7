/*
 * Shape reporting type 44, carrying a count and a flag.
 */
package document;

public final class ExtraShape extends BaseShape 
{
    @Override
    public final int getType()
    {
        return 44;
    }

    public int count;
    public boolean flagged;
}
