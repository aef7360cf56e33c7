package document;

/** Where a style rule puts the declarations it makes. */
public interface StyleSink {
    /**
     * StyleBlock replaces an earlier declaration of the same name and keeps its place.
     */
    void put(PropertyDeclaration declaration);
}
