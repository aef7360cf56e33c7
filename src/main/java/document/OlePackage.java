package document;

public class OlePackage {
    public String name;
    public Stream stream;

}
