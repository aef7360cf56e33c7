package document;

/** A block of a page header or footer. */
public interface HeaderBlock extends Block {
}
