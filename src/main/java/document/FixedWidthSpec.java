/*
 * A spec whose node type code is always 8.
 */
package document;

public final class FixedWidthSpec extends SpecBase {
    public @Override final int nodeType() { return 8; }
}
