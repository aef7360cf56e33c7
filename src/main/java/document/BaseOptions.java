/*
 * Decides which document nodes these options accept, and holds the one shared default property
 * sheet that getDefaults returns. In structural mode only embedded nodes whose options report kind
 * 8 pass. Otherwise a fixed set of node-type codes passes, field nodes pass only at level 1, and
 * embedded nodes pass when their own options are leaf options. The static block fills
 * DEFAULT_PROPERTIES once, when the class is initialised.
 */
package document;

public abstract class BaseOptions extends GridComparer
 {
  @Override public final GridComparer getDefaults()
   {
    return DEFAULT_PROPERTIES;
   }
  public boolean isSupportedNode(Node2 node)
   {
    // Unless a subclass overrides isStructural, it is true for every instance that is not a
    // NullOptions, so only NullOptions instances reach the switch.
    if (isStructural())
      return node.getNodeType() == 35
        && ((EmbeddedNode) node).options.getKind() == 8;
    else switch (node.getNodeType())
     {
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 33:
      case 34:
        return true;
      // Field nodes are accepted only when their level is 1 (block).
      case 28:
        if (((FieldNode) node).level == 1)
          return true;
        else return false;
      // The answer comes from the embedded node's own options: options that are a NullOptions make
      // isLeaf false, so the node is rejected.
      case 35:
        return ((EmbeddedNode) node).options.isLeaf();
      default:
        return false;
     }
   }
  public abstract int getKind();
  public boolean isLeaf() { return !(this instanceof NullOptions); }
  public boolean isStructural() { return !(this instanceof NullOptions); }
  /**
   * Every getDefaults call returns this same instance, so writing to it changes the defaults seen
   * by all options objects.
   */
  public static final NullOptions DEFAULT_PROPERTIES = new NullOptions();
  static
   {
  final NullOptions sheet = DEFAULT_PROPERTIES;
  final Boolean no = Boolean.FALSE;
  final Boolean yes = Boolean.TRUE;
    // Each literal is boxed by its type, so key 15010 holds an Integer, 15040 a Character and
    // 15050 a Boolean, and readers must cast to the matching type.
    sheet.put(15010,1);
    sheet.put(15030,1);
    sheet.put(15040,'\u0302');
    sheet.put(15050,no);
    sheet.put(15060,no);
    sheet.put(15070,no);
    sheet.put(15080,no);
    sheet.put(15090,no);
    sheet.put(15100,no);
    sheet.put(15110,no);
    sheet.put(15120,no);
    sheet.put(15130,no);
    sheet.put(15140,no);
    sheet.put(15170,no);
    sheet.put(15160,yes);
    sheet.put(15180,'(');
    sheet.put(15190,')');
    sheet.put(15200,'\u2502');
    sheet.put(15210,no);
    sheet.put(15220,0);
    sheet.put(15270,0);
    sheet.put(15260,0);
    sheet.put(15230,2);
    sheet.put(15240,no);
    sheet.put(15250,no);
    sheet.put(15290,1);
    sheet.put(15300,0);
    sheet.put(15280,'\u23df');
    sheet.put(15310,yes);
    sheet.put(15320,no);
    sheet.put(15330,no);
    sheet.put(15450,no);
    sheet.put(15340,no);
    sheet.put(15460,0);
    sheet.put(15470,no);
    sheet.put(15480,0);
    sheet.put(15490,0);
    sheet.put(15500,0);
    sheet.put(15510,-1);
    sheet.put(15520,no);
    sheet.put(15530,no);
    sheet.put(15045,'\u222b');
    sheet.put(15540,no);
    sheet.put(15550,no);
   }
 }
