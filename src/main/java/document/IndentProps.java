package document;

/** Indent properties (key 17 of a PropertyBag), by key; copy gives an independent set. */
public class IndentProps extends PropertyStore {
}
