/* Plain stand-in for part of the stark framework (the maker's framework is not served): only the members the project's code names. */
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() { return false; }
}
