package document;

/** A laid-out paragraph. */
public interface ParagraphBlock extends Block {
}
