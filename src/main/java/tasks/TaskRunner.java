package tasks;

import android.os.Handler;

/** The video editor: runs editor jobs, and posts their results to the UI thread through handler. */
public class TaskRunner {
    public Handler handler;
}
