/*
 * Holds one frozen flag, which is false until it is set.
 */
package document;

public class Flags {
    public boolean frozen;

}
