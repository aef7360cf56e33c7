package document;

public class Header {
    public int instance;
    public int typeCode;

}
