package document;

/** Shading properties (key 18 of a PropertyBag), by key; copy gives an independent set. */
public class ShadingProps extends PropertyStore {
}
