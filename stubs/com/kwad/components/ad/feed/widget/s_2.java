/*
 * A helper the shrinker outlined into an ad SDK's package (not that SDK's API): writes one
 * compatibility flag and returns the value of another.
 */
package com.kwad.components.ad.feed.widget;

public final class s_2 {
    private s_2() {
    }

    public static boolean z(document.CompatibilitySettings settings, int option, document.XmlWriter writer, String name, int nextOption) {
        writer.writeFlag(name, settings.getOption(option));
        return (Boolean) settings.getOption(nextOption);
    }
}
