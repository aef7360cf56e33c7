/*
 * Mutable holder of an enabled flag and a count, defaulting to false and 0.
 */
package document;

public final class CountState
{
	public boolean enabled;
	public int count;
}
