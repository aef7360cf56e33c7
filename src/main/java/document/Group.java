/*
 * Holds a group's name as a public, directly set string.
 */
package document;

public class Group {
    public String name;

}
