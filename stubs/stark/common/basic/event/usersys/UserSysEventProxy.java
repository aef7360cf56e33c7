// skeleton: generated from its uses
package stark.common.basic.event.usersys;

public class UserSysEventProxy {
    public static stark.common.basic.event.usersys.Instance getInstance() { return null; }
}
