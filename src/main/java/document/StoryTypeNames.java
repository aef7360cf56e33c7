// skeleton: generated from its uses
package document;

public class StoryTypeNames {
    public static java.lang.String getName(Object p0, boolean p1) { return null; }
}
