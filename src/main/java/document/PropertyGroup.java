package document;

/** Properties kept together as one value of a property collection. */
public class PropertyGroup extends GridComparer {
}
