// skeleton: generated from its uses
package document;

public class Operation {
    public static Object NONE;

}
