// skeleton: generated from its uses
package v1;

public class a_2 {
    public static K a;

}
