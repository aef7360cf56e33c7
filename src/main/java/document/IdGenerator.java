package document;

public class IdGenerator {
    public IdGenerator() { }

}
