// skeleton: generated from its uses
package document;

public class BorderInfo {
    public document.BorderInfo copy() { return null; }
}
