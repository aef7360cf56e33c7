package document;

/** Border properties (keys 12 to 14 of a PropertyBag), by key; copy gives an independent set. */
public class BorderProps extends PropertyStore {
}
