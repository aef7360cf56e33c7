// skeleton: generated from its uses
package ksad;

public class QueuedAction {
    public void perform() {}
}
