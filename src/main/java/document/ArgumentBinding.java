package document;

/** Links a field to the field it is nested in: specifier is that field, binding the link above it. */
public class ArgumentBinding {
    public BaseSpecifier specifier;
    /**
     * Following binding walks outward through the enclosing fields, one level at a time.
     */
    public ArgumentBinding binding;
}
