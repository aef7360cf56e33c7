/*
 * Holds NONE, a shared static value that starts as null.
 */
package document;

public class Operation {
    public static Object NONE;

}
