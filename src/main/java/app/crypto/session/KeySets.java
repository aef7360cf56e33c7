/*
 * Fills a static set of key identifiers once, when the class is first loaded. The set takes six
 * values from GostOids and Gost2012Oids and is exposed through the public keySet field.
 */
package app.crypto.session;

import ec.EcSignatureOids;
import gost2001.Gost2001Oids;
import gost2012.Gost2012Oids;
import gost.GostOids;

import java.util.HashSet;

public abstract class KeySets {
    /**
     * Raw HashSet of identifier objects, so whether two identifiers count as duplicates depends on
     * those objects' equals and hashCode.
     */
    public static final HashSet keySet;

    static {
        HashSet ecDSTUKeys = new HashSet();
        HashSet gostKeys = new HashSet();
        keySet = new HashSet();
        ecDSTUKeys.add(EcSignatureOids.dstuKey);
        ecDSTUKeys.add(Gost2001Oids.dstuKeyFirst);
        ecDSTUKeys.add(Gost2001Oids.dstuKeySecond);
        ecDSTUKeys.add(Gost2001Oids.dstuKeyThird);
        ecDSTUKeys.add(Gost2001Oids.dstuKeyFourth);

        gostKeys.add(EcSignatureOids.gostKey);
        gostKeys.add(EcSignatureOids.gostKeyAlternate);
        gostKeys.add(Gost2001Oids.gostKeyFirst);
        gostKeys.add(Gost2001Oids.gostKeyFirstAlternate);
        gostKeys.add(Gost2001Oids.gostKeySecond);
        gostKeys.add(Gost2001Oids.gostKeySecondAlternate);
        gostKeys.add(Gost2001Oids.gostKeyThird);
        gostKeys.add(Gost2001Oids.gostKeyThirdAlternate);
        gostKeys.add(Gost2001Oids.gostKeyFourth);
        gostKeys.add(Gost2001Oids.gostKeyFourthAlternate);

        // keySet receives only these six additions: three base identifiers and an alternate form
        // of each.
        keySet.add(GostOids.sessionKey);
        keySet.add(GostOids.sessionKeyAlternate);
        keySet.add(Gost2012Oids.sessionKeyFirst);
        keySet.add(Gost2012Oids.sessionKeySecond);
        keySet.add(Gost2012Oids.sessionKeyFirstAlternate);
        keySet.add(Gost2012Oids.sessionKeySecondAlternate);
    }
}
