package document;

/** The store of a drawing group's pictures; its children are blip entries, addressed from 1. */
public class BlipStore extends EscherContainer {
}
