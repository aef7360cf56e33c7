// skeleton: generated from its uses
package a2;

public class j {
    public j() { }

}
