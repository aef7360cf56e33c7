package app.util;

/** The invariant number parsing of core.NumberParser, under this package. */
public class NumberParser extends core.NumberParser {
}
