/*
 * Run attributes, keyed and inherited as in RunAttrs, plus a text string.
 */
package document;

public class ScriptRun extends RunAttrs {
    public String text;

}
