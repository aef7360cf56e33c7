package document;

public class Source {
    public Object imageType;
    public boolean linked;
    public Object getImageType() { return imageType; }
    public boolean isLinked() { return linked; }
}
