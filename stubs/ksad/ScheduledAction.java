// skeleton: generated from its uses
package ksad;

public class ScheduledAction {
    public void perform() {}
}
