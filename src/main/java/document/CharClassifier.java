// skeleton: generated from its uses
package document;

public class CharClassifier {
    public static int classify(char p0) { return 0; }
}
