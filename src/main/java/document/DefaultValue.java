package document;

/** The default of a border slot in a table style: a side with no line. */
public class DefaultValue extends BorderSide {
}
