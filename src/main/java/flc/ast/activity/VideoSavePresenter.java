// skeleton: generated from its uses
package flc.ast.activity;

public class VideoSavePresenter {
    public flc.ast.activity.Activity activity;

    public VideoSavePresenter() { }
    public VideoSavePresenter(flc.ast.activity.VideoTailorActivity p0) { }

}
