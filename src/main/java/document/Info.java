// skeleton: generated from its uses
package document;

public class Info {
    public document.Compatibility compatibility;
    public document.ViewOptions viewOptions;

}
