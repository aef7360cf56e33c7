package document;

/**
 * StyleRule that does nothing.
 */
public final class NoOpVisitor extends StyleRule
{
    @Override
    public final void visit(HtmlElement element, StyleSink callback) { }
}
