package document;

import app.util.Bounds;
import app.util.BoxBounds;
import java.util.HashMap;

/**
 * Marks transformed frames of a page. Kind 27 shades each frame with the colour in state; kind 28
 * (the alternative style) counts in state how often each frame is drawn.
 */
public class PatternListener implements Listener {
    public final int kind;
    public final boolean closed;
    public PageRenderer owner;
    public Object state;

    public PatternListener(int kind, boolean closed) {
        this.kind = kind;
        this.closed = closed;
    }

    @Override
    public void onOpen(StreamInput input, StreamDecoder decoder) {
        // The input must be a frame; anything else throws ClassCastException.
        FrameNode frame = (FrameNode) input;
        if (state instanceof BoxBounds) {
            // The shade covers the frame's own box, from 0,0 to its width and height.
            decoder.addDraw(new Bounds(0.0F, 0.0F, frame.getWidth(), frame.getHeight()), (BoxBounds) state);
        } else if (state instanceof HashMap) {
            HashMap<Object, Integer> counts = (HashMap<Object, Integer>) state;
            Integer count = counts.get(frame);
            // A frame's first drawing stores 1, and each later one adds 1, counted by frame.
            counts.put(frame, count == null ? 1 : count + 1);
        }
    }

    @Override
    public void onClose(StreamInput input, StreamDecoder decoder) {
        // Only a closed listener draws again at close, so its frames are shaded both on open and
        // on close.
        if (closed && state instanceof BoxBounds) {
            FrameNode frame = (FrameNode) input;
            decoder.addDraw(new Bounds(0.0F, 0.0F, frame.getWidth(), frame.getHeight()), (BoxBounds) state);
        }
    }
}
