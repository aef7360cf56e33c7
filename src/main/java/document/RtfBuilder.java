// skeleton: generated from its uses
package document;

public class RtfBuilder {
    public void endGroup() {}
    public void startDestination(java.lang.String p0) {}
    public void startGroup() {}
    public void writeControlWord(java.lang.String p0) {}
}
