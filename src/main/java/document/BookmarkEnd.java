// skeleton: generated from its uses
package document;

public class BookmarkEnd {
    public java.lang.String name;

}
