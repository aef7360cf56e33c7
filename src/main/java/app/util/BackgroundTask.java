/** The work a table runs on its own thread: building the table's primary entries. */
package app.util;

import document.ResourceTable;
import java.util.concurrent.Callable;

public class BackgroundTask implements Callable<IndexedList> {
    public final ResourceTable table;

    public BackgroundTask(ResourceTable table) {
        this.table = table;
    }

    @Override
    public IndexedList call() {
        // Any exception from the table reaches the caller through the Future, as Callable allows.
        return table.getPrimaryEntries();
    }
}
