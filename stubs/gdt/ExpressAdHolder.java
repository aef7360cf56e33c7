// skeleton: generated from its uses
package gdt;

public class ExpressAdHolder {
    public gdt.InteractionCallback interactionCallback;

}
