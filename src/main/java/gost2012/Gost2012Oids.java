// skeleton: generated from its uses
package gost2012;

public class Gost2012Oids {
    public static K digest256;
    public static K digest512;
    public static K ecGost3410Key256;
    public static K ecGost3410Key512;
    public static E sessionKeyFirst;
    public static E sessionKeyFirstAlternate;
    public static E sessionKeySecond;
    public static E sessionKeySecondAlternate;
    public static K signWithDigest256;
    public static K signWithDigest512;

}
