/*
 * A layout span that adds no members to LayoutSpan's own.
 */
package document;

public class ContentSpan extends LayoutSpan {
}
