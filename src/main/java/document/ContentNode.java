// skeleton: generated from its uses
package document;

public class ContentNode extends document.FloatingNode {
}
