// skeleton: generated from its uses
package stark.common.basic.event.usersys;

public class Instance {
    public void payEvent(android.app.Activity p0, pay.PayEventCallback p1) {}
}
