// skeleton: generated from its uses
package gost;

public class GostOids {
    public static K ecGost3410;
    public static K gost3410;
    public static K gost3411;
    public static K gost3411With3410;
    public static K gost3411WithEcGost3410;
    public static E sessionKey;
    public static E sessionKeyAlternate;

}
