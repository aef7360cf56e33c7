package document;

import app.util.PathNode;

/** A row of legend entries: its drawing, its running width, and its width and tallest entry packed in size. */
public class TrendRow {
    public PathNode node;
    public float width;
    public long size;
}
