// skeleton: generated from its uses
package document;

public class Comment {
    public java.lang.String author;
    public util.DateTime date;
    public util.DateTime dateUtc;
    public boolean done;
    public int durableId;
    public int id;
    public java.lang.String initials;
    public boolean intelligentPlaceholder;
    public int parentId;
    public document.RunProperties runProperties;

    public Object getAncestor(int p0, int p1, boolean p2) { return null; }
    public document.OwnerDocument getOwnerDocument() { return null; }
}
