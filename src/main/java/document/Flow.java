// skeleton: generated from its uses
package document;

public class Flow {
    public boolean isContinuous() { return false; }
}
