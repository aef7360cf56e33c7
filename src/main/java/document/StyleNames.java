package document;

import app.util.NameIndex;

public abstract class StyleNames
{
  /**
   * The single entry commentId has index 0 in this table.
   */
  public static final NameIndex commentNames = new NameIndex(new String[] { "commentId" });
}
