/** Makes an image object's content from the image's bytes. */
package engine;

public class ImageEncoder {
    public static Content encode(document.RenderContext context, byte[] data, ImageSpec options) {
        Content content = new Content();
        // The content holds the given array itself, not a copy.
        content.data = data;
        return content;
    }
}
