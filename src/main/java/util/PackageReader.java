package util;

/** Reads the parts of a package. */
public interface PackageReader {
    /** The part that the first relationship of the type leads to from the source part (the package when null), or null. */
    PackagePart getPart(PackagePart source, String relationshipType);
}
