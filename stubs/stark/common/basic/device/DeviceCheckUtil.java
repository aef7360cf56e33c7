// skeleton: generated from its uses
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() { return false; }
}
