// skeleton: generated from its uses
package stark.common.basic.event;

public class IEventStat {

    public static interface IStatEventCallback {
        void onStatOKCb();
    }
}
