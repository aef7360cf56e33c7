package document;

import app.util.NameIndex;

public final class EscapeHandler extends BaseSpecifier implements SpecifierParser
 {
  /**
   * The first two escapes both give code 1 and the third gives 2; any other string gives 0.
   */
  @Override public final int acceptsSwitch(String s)
   {
    switch (ESCAPES.indexOf(s))
     {
      case 0: case 1: return 1;
      case 2: return 2;
      default: return 0;
     }
   }
  public static final NameIndex ESCAPES = new NameIndex(new String[] {"\\b", "\\u", "\\f"});
  @Override public final SpecifierFormatter createFormatter() { return Formatters.create(this); }
 }
