/*
 * Holds per-side margins and paddings plus text fields. getMargin and getPadding pick a value by
 * side name. Every margin and padding starts at Integer.MIN_VALUE.
 */
package document;

import app.util.NameIndex;
import app.util.StringUtil2;

public abstract class SideSpec
 {
  public static final NameIndex sideNames =
    new NameIndex(new String[] {"top","left","bottom","right"});

  /**
   * "top", "left", "bottom" and "right" select positions 0 to 3. Any other name throws
   * IllegalStateException with the name quoted in the message. getPadding below follows the same
   * rule.
   */
  public final int getMargin(String uri)
   {
    switch (sideNames.indexOf(uri))
     {
      case 0: return topMargin;
      case 1: return leftMargin;
      case 2: return bottomMargin;
      case 3: return rightMargin;
      default:
        throw new IllegalStateException
          (StringUtil2.format("Unexpected side value '{0}'",uri));
     }
   }
  public final int getPadding(String uri)
   {
    switch (sideNames.indexOf(uri))
     {
      case 0: return topPadding;
      case 1: return leftPadding;
      case 2: return bottomPadding;
      case 3: return rightPadding;
      default:
        throw new IllegalStateException
          (StringUtil2.format("Unexpected side value '{0}'",uri));
     }
   }
  public CommentRange range;
  public String text,unit, format;
  /**
   * The getters return Integer.MIN_VALUE unchanged when a side was never set, so callers must test
   * for it.
   */
  public int leftPadding = Integer.MIN_VALUE;
  public int rightPadding = Integer.MIN_VALUE;
  public int topPadding = Integer.MIN_VALUE;
  public int bottomPadding = Integer.MIN_VALUE;
  public int topMargin = Integer.MIN_VALUE;
  public int leftMargin = Integer.MIN_VALUE;
  public int bottomMargin = Integer.MIN_VALUE;
  public int rightMargin = Integer.MIN_VALUE;
  public final SideSettings paddingDefaults =
    new SideSettings();
 }
