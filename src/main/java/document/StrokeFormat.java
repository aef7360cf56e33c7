/*
 * Declares a shape's stroke settings: the colour, background, flags, index, ratio and enabled
 * state, plus a byte payload; alignment, mode, limit, timeout and the other counts are exposed
 * only through getters.
 */
package document;

import app.util.BoxBounds;

/** The stroke settings of a shape and the payload it carries. */
public interface StrokeFormat {
    int getAlignment();
    int getBufferSize();
    BoxBounds getColor();
    void setColor(BoxBounds value);
    int getFlags();
    void setFlags(int value);
    int getIndex();
    void setIndex(int value);
    int getMaxSize();
    int getMode();
    int getOffset();
    int getLimit();
    int getPriority();
    int getRetryCount();
    int getTimeout();
    BoxBounds getBackground();
    double getRatio();
    void setRatio(double value);
    double getScale();
    byte[] getPayload();
    void reset();
    boolean isEnabled();
    void setEnabled(boolean value);
}
