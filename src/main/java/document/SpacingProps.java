package document;

/** Spacing properties (key 15 of a PropertyBag), by key; copy gives an independent set. */
public class SpacingProps extends PropertyStore {
}
