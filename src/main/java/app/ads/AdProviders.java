/*
 * Holds the one shared HuaweiAdProvider, which is created when the class first loads.
 */
package app.ads;

public abstract class AdProviders
{
    public static final HuaweiAdProvider provider;

    static
    {
        HuaweiAdProvider huaweiAdProvider = new HuaweiAdProvider();
        provider = huaweiAdProvider;
    }
}
