/* Plain stand-in for the stark framework's user and payment system (a billing service, not rebuilt). */
package stark.common.basic.event.usersys;

public class UserSysEventProxy {
    private static final Instance INSTANCE = new Instance();

    public static Instance getInstance() {
        return INSTANCE;
    }
}
