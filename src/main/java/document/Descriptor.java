package document;

/** Describes an item group; a copied group shares it with the group it was copied from. */
public class Descriptor {
}
