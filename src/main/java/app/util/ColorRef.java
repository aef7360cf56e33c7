package app.util;

/** A colour reference of a text state. */
public class ColorRef {
}
