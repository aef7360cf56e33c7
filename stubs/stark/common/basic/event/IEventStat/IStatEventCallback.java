// skeleton: generated from its uses
package stark.common.basic.event.IEventStat;

public interface IStatEventCallback {
    void onStatOKCb();
}
