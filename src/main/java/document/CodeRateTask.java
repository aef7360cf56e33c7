// skeleton: generated from its uses
package document;

public class CodeRateTask {
    public document.RunSet runs;

    public Object getParentNode() { return null; }
}
