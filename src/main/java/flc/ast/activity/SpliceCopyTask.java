// skeleton: generated from its uses
package flc.ast.activity;

public class SpliceCopyTask {
    public flc.ast.activity.VideoSpliceActivity activity;

}
