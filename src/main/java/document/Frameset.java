/*
 * Holds one public Frames reference, read and set directly by callers.
 */
package document;

public class Frameset {
    public Frames frames;

}
