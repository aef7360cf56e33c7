package document;

/** A label's place in the plex of a story's labels; a label has no data besides its position and name. */
public class LabelEntry {
}
