// skeleton: generated from its uses
package engine;

public class ImageRef {
    public engine.Content content;
    public java.lang.String name;

    public ImageRef() { }
    public ImageRef(Object p0) { }

}
