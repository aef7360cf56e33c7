package document;

/** The style sheet information of a Word file, which a style reader fills as it reads the style sheet. */
public class StyleFormat {
}
