/*
 * Creates one shared TaskRunner when the class first loads and binds its handler to the main
 * thread's looper, so work posted through that handler runs on the UI thread.
 */
package app.binding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.i_2;

import tasks.TaskRunner;

public abstract class AppContext
{
    public static final TaskRunner mainExecutor;

    static
    {
        Context context = i_2.o();
        TaskRunner executor = new TaskRunner();
        executor.handler = new Handler(Looper.getMainLooper());
        context.getApplicationContext();
        mainExecutor = executor;
    }
}
