package document;

import java.util.ArrayList;

/** A document's list definitions, lists, list templates, list entries and picture bullets. */
public class Lists {
    public Definitions definitions = new Definitions();
    public ArrayList lists = new ArrayList();
    public final ArrayList<ListOverride> templates = new ArrayList<>();
    public final ArrayList<ListInstance> entries = new ArrayList<>();
    public Integer macCleanupId;
    public PictureBullets pictureBullets = new PictureBullets();

    public ListDefinition getDefinition(int index) {
        return (ListDefinition) definitions.items.get(index);
    }

    public ShapeNode getPictureBullet(int index) {
        return pictureBullets.items.get(index);
    }

    /** The index of the definition with the id, or -1. */
    public int indexOfDefinition(Object id) {
        for (int i = 0; i < definitions.items.size(); i++) {
            // The id must be a Number when any definition exists; its int value is compared with
            // nsid.
            if (((ListDefinition) definitions.items.get(i)).nsid == ((Number) id).intValue()) {
                return i;
            }
        }
        return -1;
    }

    /** The list with the id, or null. */
    public List2 getList(int listId) {
        for (Object list : lists) {
            // The first list with the id wins; later ones with the same id are never reached.
            if (((List2) list).id == listId) {
                return (List2) list;
            }
        }
        return null;
    }

    public void addList(List2 list) {
        lists.add(list);
    }

    public void addTemplate(ListOverride template) {
        templates.add(template);
    }

    /** An id above those of every list and template. */
    public int nextListId() {
        // Starts at 0, so with no lists or templates the next id is 1.
        int max = 0;
        for (Object list : lists) {
            max = Math.max(max, ((List2) list).id);
        }
        for (ListOverride template : templates) {
            max = Math.max(max, template.id);
        }
        // One above the largest id of lists and templates together: ids 3 and 7 give 8.
        return max + 1;
    }

    public ListInstance getEntry(int index) {
        return entries.get(index);
    }
}
