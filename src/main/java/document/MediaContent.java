package document;

public class MediaContent extends ShapeContent {
    public Part part;

}
