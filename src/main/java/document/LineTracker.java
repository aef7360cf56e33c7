/** Follows how far a line reader has got in its stream, for progress. */
package document;

import app.util.ByteSource2;

public class LineTracker {
    public long position;
    public int lineCount;
    public boolean finished;

    /** Called once per line read; finished marks the last call. */
    public void update(ByteSource2 stream, boolean finished) {
        position = stream.getPosition();
        // Counts calls, so the count is only right with one call per line.
        lineCount++;
        this.finished = finished;
    }
}
