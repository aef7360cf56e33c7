package document;

import app.util.NameIndex;

public abstract class StyleNames
{
  /**
   * The single entry commentId has index 0 in this table.
   */
  public static final NameIndex commentNames = new NameIndex(new String[] { "commentId" });

  public static final StyleNames INSTANCE = new StyleNames() { };

  private static final String[] ALIGNMENTS = { "left", "center", "right", "justify", "distribute" };

  /** A style name as style names compare: trimmed, inner spaces single, lower case. */
  public String normalize(String name)
  {
    return name.trim().replaceAll("\\s+", " ").toLowerCase(java.util.Locale.ROOT);
  }

  /** The name of a paragraph alignment code; codes past the table keep their number. */
  public static String toName(Integer alignment)
  {
    return alignment >= 0 && alignment < ALIGNMENTS.length ? ALIGNMENTS[alignment] : alignment.toString();
  }
}
