package document;

public class Format {
    public Values values;

}
