/*
 * Holds three mutable int values with no behaviour of their own.
 */
package app.util;

public final class Counters {
    public int first;

    public int second;

    public int third;
}
