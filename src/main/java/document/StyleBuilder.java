package document;

/**
 * Collects the declarations a style rule makes; a later declaration of a name replaces the earlier.
 */
public final class StyleBuilder extends StyleBlock {
    public void add(PropertyDeclaration declaration) {
        // Goes through put, so a repeated name replaces the earlier declaration.
        put(declaration);
    }

    public void addAll(StyleSet set) {
        for (StyleDeclaration declaration : set.declarations) {
            // Each entry must be a PropertyDeclaration, or the cast throws.
            add((PropertyDeclaration) declaration);
        }
    }
}
