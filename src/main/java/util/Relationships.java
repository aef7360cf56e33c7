/*
 * Keeps a part's relationships in insertion order; add picks the first free "rId" number counting
 * up from the list size, and find and iteration walk the same list.
 */
package util;

import java.util.ArrayList;
import java.util.Iterator;

/** A part's relationships; new ones get the ids rId1, rId2 ... */
public class Relationships implements Iterable<Relationship> {
    private final ArrayList<Relationship> items = new ArrayList<>();

    /** Adds a relationship and returns its new id. */
    public String add(String type, String target, boolean external) {
        // Starting at size + 1 still skips ids set through addWithId: with rId1 and rId3 present,
        // rId3 is tried and found taken, so rId4 is returned.
        int number = items.size() + 1;
        while (find("rId" + number) != null) {
            number++;
        }
        String id = "rId" + number;
        addWithId(id, type, target, external);
        return id;
    }

    public void addWithId(String id, String type, String target, boolean external) {
        Relationship relationship = new Relationship();
        relationship.id = id;
        relationship.type = type;
        relationship.target = target;
        relationship.external = external;
        items.add(relationship);
    }

    /**
     * Returns the first entry with that id, or null.
     */
    public Relationship find(String id) {
        for (Relationship relationship : items) {
            if (relationship.id.equals(id)) {
                return relationship;
            }
        }
        return null;
    }

    @Override
    public Iterator<Relationship> iterator() {
        return items.iterator();
    }
}
