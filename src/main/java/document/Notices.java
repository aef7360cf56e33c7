package document;

public class Notices {
    /** A continuation notice frame for the story frame. */
    public Frame create(StoryFrame frame, boolean continued) {
        Frame notice = new Frame();
        // The frame keeps the new notice, replacing any earlier one.
        frame.notice = notice;
        return notice;
    }
}
