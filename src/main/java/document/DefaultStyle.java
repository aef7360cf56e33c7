/*
 * A format sequence with one shared instance built from the default origin, which can also be
 * built from another sequence.
 */
package document;

public final class DefaultStyle extends FormatSequence
{
	public static final DefaultStyle DEFAULT = new DefaultStyle(Origin.DEFAULT);

	public DefaultStyle(Origin origin)
	{
		super(origin);
	}

	public DefaultStyle(FormatSequence other)
	{
		super(other);
	}
}
