// skeleton: generated from its uses
package app.callbacks;

public class CInfo {
    public Object d;
    public Object e;

}
