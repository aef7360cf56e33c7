// skeleton: generated from its uses
package flc.ast.activity;

public class SpliceSaveTask {
    public SpliceSaveTask() { }
    public SpliceSaveTask(flc.ast.activity.VideoSpliceActivity p0) { }

}
