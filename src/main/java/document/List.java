package document;

/** A list as a style refers to it: its id, the override it numbers by and its level overrides (see List2). */
public class List extends List2 {
    public List(Document document, int id) {
        // Adds no state of its own; everything is held in List2.
        super(document, id);
    }
}
