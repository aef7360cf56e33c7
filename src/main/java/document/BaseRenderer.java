package document;

import java.util.ArrayList;

import app.util.Bounds;
import app.util.PathNode;
import app.util.PointList;
import app.util.SeriesPath;

/** Draws the series of one chart group, and keeps a marker for each point it places. */
public abstract class BaseRenderer {
    public final ChartModel model;
    /** The part of the chart that keeps the markers. */
    public ChartContainer target = new ChartContainer();
    /**
     * Markers in the order addItem receives them.
     */
    public final ArrayList<PointMarker> items = new ArrayList<>();
    /**
     * One set per renderer, filled by the subclasses and drawn after the series.
     */
    private final Decorations decorations = new Decorations();

    public BaseRenderer(ChartModel model) {
        this.model = model;
    }

    public abstract void render(GeometryFactory factory, ContextStack context);

    public void addItem(PointMarker marker) {
        items.add(marker);
    }

    /** Adds a legend entry for each series of the model: a key in the series' fill and its name. */
    public void layout(TrendlineLayout legend, ContextStack context) {
        ArrayList series = model.getSeries();
        for (int i = 0; i < series.size(); i++) {
            // Every series must be a DelayedSaveTask, or the cast fails.
            addEntry(legend, (DelayedSaveTask) series.get(i), context);
        }
    }

    /** As layout, last series first, in the order a stack shows them. */
    public void layoutStacked(TrendlineLayout legend, ContextStack context) {
        ArrayList series = model.getSeries();
        for (int i = series.size() - 1; i >= 0; i--) {
            addEntry(legend, (DelayedSaveTask) series.get(i), context);
        }
    }

    private void addEntry(TrendlineLayout legend, DelayedSaveTask series, ContextStack context) {
        // A square key at 60% of the tallest label: a label height of 20 gives a 12 by 12 key.
        float size = legend.maxLabelHeight * 0.6f;
        SeriesPath key = new SeriesPath();
        key.geometry.figures.add(PointList.rectangle(new Bounds(0, 0, size, size)));
        // The style of point 0 stands for the whole series.
        SeriesRenderer.applyStyle(key, series.pointStyle(0), context.resources.getCache(), series.index);
        PathNode node = new PathNode();
        // The key and node are linked both ways, as parent and as child.
        key.parent = node;
        node.children.add(key);
        legend.addLabel(new LabelBox(size, size, 0, node), series.getName(), model);
    }

    /** Lines drawn over the series once they are placed, such as drop lines. */
    public Decorations getDecorations() {
        return decorations;
    }

    public static class Decorations {
        public final ArrayList<SeriesPath> paths = new ArrayList<>();

        /** Adds the paths to the context's current group. */
        public void draw(GeometryFactory factory, ContextStack context) {
            for (SeriesPath path : paths) {
                // Each path goes under the group that is current at draw time; calling draw again
                // adds the paths once more.
                path.parent = context.current();
                context.current().children.add(path);
            }
        }
    }
}
