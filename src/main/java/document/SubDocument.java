/*
 * Holds only a path string, which stays null until it is assigned.
 */
package document;

public class SubDocument {
    public String path;

}
