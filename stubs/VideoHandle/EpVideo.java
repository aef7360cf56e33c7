/*
 * Stand-in for the video editor library's video description (the library is not served): a source
 * file and the edits asked for it, as ffmpeg video filters.
 */
package VideoHandle;

import java.util.ArrayList;

public class EpVideo {
    public final String path;
    final ArrayList<String> filters = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    /** Turns the picture clockwise by 90, 180 or 270 degrees, mirrored left to right when asked. */
    public EpVideo rotation(int angle, boolean mirror) {
        switch (((angle % 360) + 360) % 360) {
            case 90:
                filters.add("transpose=1");
                break;
            case 180:
                filters.add("transpose=1,transpose=1");
                break;
            case 270:
                filters.add("transpose=2");
                break;
            default:
                break;
        }
        if (mirror) {
            filters.add("hflip");
        }
        return this;
    }

    /** Keeps the width by height part of the picture whose top-left corner is at x, y. */
    public EpVideo crop(int width, int height, int x, int y) {
        filters.add("crop=" + width + ":" + height + ":" + x + ":" + y);
        return this;
    }

    /** Adds an ffmpeg video filter, such as "hue=s=0" or "negate". */
    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }
}
