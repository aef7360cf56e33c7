/* Plain stand-in for the Kuaishou ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package ksad;

public class QueuedAction {
    public void perform() {}
}
