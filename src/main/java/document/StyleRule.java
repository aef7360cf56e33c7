package document;

public class StyleRule {
    /**
     * key and target stay null until set, and the default hooks never read them.
     */
    public StyleKey key;
    public int mode;
    public StyleKey target;
    public Object weight;

    public StyleRule() { }

    // Hooks a rule overrides for the kind of style it fills; by default a rule adds nothing.
    public void applyStyle(StyleContext context, StyleBlock block) { }

    public void clearStyle(StyleContext context, StyleBlock block) { }

    public void applyProperties(StyleContext context, StyleBuilder result) { }

    public void apply(ElementContext context, StyleSink sink) { }

    public void visit(HtmlElement element, StyleSink sink) { }

}
