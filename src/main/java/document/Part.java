package document;

public class Part {
    public Object contentType;

}
