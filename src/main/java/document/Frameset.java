// skeleton: generated from its uses
package document;

public class Frameset {
    public document.Frames frames;

}
