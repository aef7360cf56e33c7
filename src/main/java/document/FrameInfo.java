// skeleton: generated from its uses
package document;

public class FrameInfo {
    public document.FrameInfo copy() { return null; }
}
