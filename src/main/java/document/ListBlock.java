package document;

/** A laid-out list: its paragraphs are drawn as one list. */
public interface ListBlock extends Block {
}
