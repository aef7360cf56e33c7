// skeleton: generated from its uses
package crypto;

public class A_2 {
    public K a;
    public K b;
    public K c;
    public K d;
    public K e;
    public K f;
    public K g;
    public K h;
    public K i;

}
