/*
 * Selects run nodes whose props equal every key and value in properties.
 */
package document;

import java.util.Objects;

/** Matches the runs whose properties hold every attribute of the given run attributes. */
public class RunFilter extends TreeUtil {
    public RunAttributes properties;

    @Override
    public boolean isFiltered() {
        return true;
    }

    @Override
    public boolean matches(Node2 node) {
        // Type 21 is the run node type, and the node must be a Holder to yield its props.
        if (node.getNodeType() != 21 || !(node instanceof Holder)) {
            return false;
        }
        RunSet props = ((Holder) node).getProps();
        for (int i = 0; i < properties.getCount(); i++) {
            // Values are compared with Objects.equals, so two nulls count as equal.
            if (!Objects.equals(props.get(properties.getKey(i)), properties.getValue(i))) {
                return false;
            }
        }
        return true;
    }
}
