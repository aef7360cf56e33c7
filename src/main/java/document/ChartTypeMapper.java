/*
 * Maps a name string to an integer code by finding its position in names and translating selected
 * positions, with every other position giving 12.
 */
package document;

import app.util.NameIndex;

public abstract class ChartTypeMapper
 {
  public static int toCode(String uri)
   {
    // Worked cases: "center" sits at position 25 and gives 2, "top" at 31 gives 3, and "outside"
    // at 29 has no case, so it gives 12.
    switch (names.indexOf(uri))
     {
      case 21: return 1;
      case 23: return 8;
      case 22: return 7;
      case 24: return 6;
      case 25: return 2;
      case 33: return 4;
      case 32: return 10;
      case 31: return 3;
      case 30: return 5;
      case 26: return 11;
      case 27: return 9;
      case 28: return 13;
      default: return 12;
     }
   }
  /**
   * toCode matches entries by their position in this array, for example 21 is avoid-overlap and 33
   * is top-right, so reordering or inserting entries before them changes its results.
   */
  public static final NameIndex names = new NameIndex(new String[] {
    "near-axis", "near-axis-other-side", "outside-end", "outside-start",
    "end", "start", "none", "percentage", "value", "value-and-percentage",
    "cell-range", "constant", "error-margin", "standard-deviation",
    "standard-error", "variance", "b-spline", "cubic-spline",
    "side-by-side", "stagger-even", "stagger-odd", "avoid-overlap",
    "bottom", "bottom-left", "bottom-right", "center", "inside",
    "left", "near-origin", "outside", "right", "top", "top-left",
    "top-right", "exponential", "linear", "logarithmic", "power",
    "columns", "rows", "cone", "cuboid", "cylinder", "pyramid", "square",
    "diamond", "arrow-down", "arrow-up", "arrow-right", "arrow-left",
    "bow-tie", "hourglass", "circle", "star", "x", "plus", "asterisk",
    "horizontal-bar", "vertical-bar", "automatic", "named-symbol",
    "image", "at-labels", "at-axis", "at-labels-and-axis", "ignore",
    "leave-gap", "use-zero"});
 }
