// skeleton: generated from its uses
package gost2001;

public class Gost2001Oids {
    public static E dstuKeyFirst;
    public static E dstuKeyFourth;
    public static E dstuKeySecond;
    public static E dstuKeyThird;
    public static E gostKeyFirst;
    public static E gostKeyFirstAlternate;
    public static E gostKeyFourth;
    public static E gostKeyFourthAlternate;
    public static E gostKeySecond;
    public static E gostKeySecondAlternate;
    public static E gostKeyThird;
    public static E gostKeyThirdAlternate;

}
