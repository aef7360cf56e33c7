package document;

import app.util.Stack2;
import java.util.ArrayList;
import java.util.HashMap;

/** What reading keeps for layout: the nodes of each grid, the shape of each run and a stack of open states. */
public class LayoutHolder {
    public Stack2 stack;
    public final HashMap<TileGrid, ArrayList<Node2>> nodesByGrid = new HashMap<>();
    public final HashMap<RunSet, ShapeNode> shapesByRun = new HashMap<>();
    /** Follows layout while the document is edited; null while no edit is being laid out. */
    public LayoutTracker tracker;

    public LayoutTracker getTracker() {
        return tracker;
    }

    public void register(TileGrid grid, Node2 node) {
        // The grid's list is created on first use; registering a node twice adds it twice, in
        // order.
        ArrayList<Node2> nodes = nodesByGrid.get(grid);
        if (nodes == null) {
            nodes = new ArrayList<>();
            nodesByGrid.put(grid, nodes);
        }
        nodes.add(node);
    }

    /**
     * A second shape for an equal run set replaces the first.
     */
    public void put(RunSet runSet, ShapeNode shape) {
        shapesByRun.put(runSet, shape);
    }
}
