// skeleton: generated from its uses
package document;

public class GraphicContent extends document.ShapeContent {
    public document.ContentProperties properties;

}
