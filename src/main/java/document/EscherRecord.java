package document;

public class EscherRecord {
    public Header header;

}
