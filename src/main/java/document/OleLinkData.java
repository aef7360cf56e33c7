// skeleton: generated from its uses
package document;

public class OleLinkData extends document.OleData {
}
