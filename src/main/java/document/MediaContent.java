/*
 * A GroupContent that also holds a Part, which is null until assigned.
 */
package document;

public class MediaContent extends GroupContent {
    public Part part;

}
