// skeleton: generated from its uses
package u1;

public class o_2 {
}
