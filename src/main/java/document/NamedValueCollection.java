package document;

public class NamedValueCollection {
    public Map map;

}
