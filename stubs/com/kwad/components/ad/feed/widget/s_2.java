// skeleton: generated from its uses
package com.kwad.components.ad.feed.widget;

public class s_2 {
    public static Object z(document.CompatibilitySettings p0, int p1, document.XmlWriter p2, java.lang.String p3, int p4) { return null; }
}
