// skeleton: generated from its uses
package flc.ast.databinding;

public class ActivitySelVideoBinding {
    public flc.ast.databinding.VideoListView videoListView;

}
