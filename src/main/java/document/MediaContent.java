// skeleton: generated from its uses
package document;

public class MediaContent extends document.ShapeContent {
    public document.Part part;

}
