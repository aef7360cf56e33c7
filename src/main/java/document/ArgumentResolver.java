// skeleton: generated from its uses
package document;

public class ArgumentResolver {
    public document.ArgumentList args;

    public ArgumentResolver() { }

}
