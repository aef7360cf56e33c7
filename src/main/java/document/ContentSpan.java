// skeleton: generated from its uses
package document;

public class ContentSpan extends document.LayoutSpan {
}
