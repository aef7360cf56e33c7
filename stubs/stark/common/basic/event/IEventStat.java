// skeleton: generated from its uses
package stark.common.basic.event;

public class IEventStat {
    public static stark.common.basic.event.IEventStat.IStatEventCallback IStatEventCallback;

}
