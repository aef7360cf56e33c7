// skeleton: generated from its uses
package document;

public class ConditionalStyle extends document.StyleEntry {
}
