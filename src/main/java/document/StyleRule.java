package document;

public class StyleRule {
    public StyleKey key;
    public int mode;
    public StyleKey target;
    public Object weight;

    public StyleRule() { }

}
