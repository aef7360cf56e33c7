/** Options an image is encoded with. */
package engine;

/**
 * Compared by identity in RenderSurface.findImage, so two separate but equal-looking options never
 * match.
 */
public class ImageSpec {
}
