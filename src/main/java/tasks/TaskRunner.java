package tasks;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import document.FrameTaskHolder;

import stark.common.basic.utils.WorkPathUtil;

/** The video editor: runs editor jobs, and posts their results to the UI thread through handler. */
public class TaskRunner {
    public Handler handler;

    /** Joins the clips in order into a new video; the callback hears progress and the joined file's path. */
    public void splitVideo(List<String> paths, ad.callback.DialogListener callback) {
        List<EpVideo> videos = new ArrayList<>();
        for (String path : paths) {
            videos.add(new EpVideo(path));
        }
        // The output path comes from the first clip, so an empty list throws here.
        String outPath = WorkPathUtil.generateVideoFilePath(paths.get(0));
        // The callback and outPath travel in the holder, so the job's results can reach them.
        EpEditor.merge(videos, new EpEditor.OutputOption(outPath), new FrameTaskHolder(22, this, callback, outPath));
    }
}
