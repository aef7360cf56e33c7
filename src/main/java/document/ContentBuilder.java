package document;

/**
 * Builds the structure copied content goes into: init puts a new section with an empty body in
 * front of the section that holds the root, and the copied nodes go into that body.
 */
public class ContentBuilder {
    public final Document document;
    public Node2 root;
    public boolean paged;
    private SectionContainer section;
    private ContainerBase body;

    public ContentBuilder(Document document) {
        this.document = document;
    }

    public void init(Node2 root) {
        this.root = root;
        section = new SectionContainer(document);
        body = new ContainerBase(document, 1);
        section.appendChild(body);
        // This is the root itself when it is of type 2, else its nearest type 2 ancestor.
        Node2 place = root.getNodeType() == 2 ? root : root.getParentOfType(2);
        // With no such section, or one without a parent, the new section stays detached.
        if (place != null && place.getParent() != null) {
            place.getParent().insertBefore(section, place, false);
        }
    }

    public void setPaged(boolean paged) {
        this.paged = paged;
    }

    /** A paged section starts with the given kind of break. */
    public void setPageType(int type) {
        if (paged) {
            // Unpaged sections ignore this call; the break kind is stored under key 2030.
            section.props.put(2030, type);
        }
    }

    public SectionContainer section() {
        return section;
    }

    public ContainerBase body() {
        return body;
    }

    /** Empties the body and its layout grid. */
    public void reset() {
        // Removes from the front until the body is empty, because each removal changes firstChild.
        while (body.firstChild != null) {
            body.firstChild.remove();
        }
        body.grid = new TileGrid();
    }

    /**
     * FULL moves the blocks in front of the root's block into the new body, so that the root's
     * section starts at the root; with the root set, its block moves too.
     */
    public void apply(BuildMode mode, boolean withRoot) {
        Node2 block = root;
        // Climbs to the block whose parent is of type 3; a root with no such ancestor climbs to
        // the top.
        while (block.getParent() != null && block.getParent().getNodeType() != 3) {
            block = block.getParent();
        }
        ContainerNode oldBody = block.getParent();
        // Nothing moves unless the mode is FULL, the block has a parent, and that parent is not
        // already the new body.
        if (mode != BuildMode.FULL || oldBody == null || oldBody == body) {
            return;
        }
        // The loop relies on each append taking the child out of oldBody; it stops at block, or
        // when oldBody empties.
        while (oldBody.firstChild != null && oldBody.firstChild != block) {
            body.appendChild(oldBody.firstChild);
        }
        if (withRoot) {
            body.appendChild(block);
        }
    }
}
