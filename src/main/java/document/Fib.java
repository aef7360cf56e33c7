package document;

public class Fib {
    public Range endnoteReferences;
    public Range endnoteText;
    public Range footnoteReferences;
    public Range footnoteText;

}
