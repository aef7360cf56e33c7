package document;

public class FieldInfo {
    public Range range;

}
