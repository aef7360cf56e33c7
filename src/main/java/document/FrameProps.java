package document;

/** Frame properties (key 16 of a PropertyBag; an inline frame's own), by key; copy gives an independent set. */
public class FrameProps extends PropertyStore {
}
