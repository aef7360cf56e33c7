/** An iterator over a list, stepped through its cursor. */
package app.util;

public class ListIter extends engine.MapIterator {
}
