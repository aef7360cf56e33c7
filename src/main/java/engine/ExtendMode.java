/** PDF colour spaces. */
package engine;

/**
 * Only these three instances exist, because the constructor is private; name holds the PDF name
 * with its leading slash.
 */
public class ExtendMode {
    public static final ExtendMode DEVICE_GRAY = new ExtendMode("/DeviceGray");
    public static final ExtendMode DEVICE_RGB = new ExtendMode("/DeviceRGB");
    public static final ExtendMode PATTERN = new ExtendMode("/Pattern");
    public final String name;

    private ExtendMode(String name) {
        this.name = name;
    }
}
