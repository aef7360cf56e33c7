// skeleton: generated from its uses
package document;

public class ScriptRun extends document.RunAttrs {
    public java.lang.String text;

}
