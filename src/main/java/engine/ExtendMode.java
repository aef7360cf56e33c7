// skeleton: generated from its uses
package engine;

public class ExtendMode {
    public static engine.ExtendMode DEVICE_GRAY;
    public static engine.ExtendMode DEVICE_RGB;
    public static engine.ExtendMode PATTERN;

}
