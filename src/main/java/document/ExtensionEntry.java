package document;

public class ExtensionEntry {
    public Object data;

}
