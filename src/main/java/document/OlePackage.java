/*
 * Pairs a package's name with its stream; declares no methods.
 */
package document;

public class OlePackage {
    public String name;
    public util.Stream stream;

}
