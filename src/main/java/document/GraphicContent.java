/*
 * Shape content that adds one ContentProperties reference to what ShapeContent holds.
 */
package document;

public class GraphicContent extends ShapeContent {
    public ContentProperties properties;

}
