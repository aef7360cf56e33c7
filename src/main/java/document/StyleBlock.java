package document;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A block of declarations. properties indexes them by name in their order; append adds to the
 * declarations only, and refresh brings the index up to date.
 */
public class StyleBlock implements StyleSink {
    public final ArrayList<PropertyDeclaration> declarations = new ArrayList<>();
    public final Index properties = new Index();

    /** Sets the declaration; one of the same name is replaced and its place kept. */
    @Override
    public void put(PropertyDeclaration declaration) {
        // The old declaration leaves the list and the new one goes last, but its name keeps its
        // place in properties.names, since refresh keeps names already listed. An unknown name
        // gives remove(null), which changes nothing unless the list holds a null.
        declarations.remove(properties.get(declaration.name));
        declarations.add(declaration);
        refresh();
    }

    /**
     * Adds without indexing, so properties stays stale until refresh. An earlier declaration of
     * the same name stays in the list, and after refresh the map holds the later one.
     */
    public void append(PropertyDeclaration declaration) {
        declarations.add(declaration);
    }

    /** Indexes the declarations: known names keep their place, new ones go last. */
    public void refresh() {
        // Only the map is rebuilt. names is kept so that known names hold their order.
        properties.map.clear();
        for (PropertyDeclaration declaration : declarations) {
            if (!properties.names.contains(declaration.name)) {
                properties.names.add(declaration.name);
            }
            properties.map.put(declaration.name, declaration);
        }
        // Drops the names that no declaration has any more, as after remove.
        properties.names.retainAll(properties.map.keySet());
    }

    public void remove(String name) {
        declarations.remove(properties.get(name));
        refresh();
    }

    public static final class Index {
        public final ArrayList<String> names = new ArrayList<>();
        public final HashMap<String, PropertyDeclaration> map = new HashMap<>();

        public PropertyDeclaration get(String name) {
            return map.get(name);
        }

        public int indexOf(String name) {
            return names.indexOf(name);
        }

        /** Moves the name to the position. */
        public void insert(int index, String name) {
            // Removing first keeps the name listed once, and index counts positions after that
            // removal.
            names.remove(name);
            names.add(index, name);
        }
    }
}
