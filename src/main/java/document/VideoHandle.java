// skeleton: generated from its uses
package document;

public class VideoHandle {
    public static Object OnEditorListener;

}
