// skeleton: generated from its uses
package document;

public class Unescape {
}
