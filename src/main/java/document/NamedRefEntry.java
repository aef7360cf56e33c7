package document;

public class NamedRefEntry {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;

    public NamedRefEntry() { }

}
