// skeleton: generated from its uses
package document;

public class Config {
    public static document.Config DEFAULT;

}
