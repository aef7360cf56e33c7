/*
 * A plain mutable holder for a 64-bit start and an int length, with no checks on either value.
 */
package document;

public final class Span2 {
    public long start;
    public int length;
}
