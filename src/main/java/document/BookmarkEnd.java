/** The end of a bookmark. */
package document;

public class BookmarkEnd {
    public String name;
}
