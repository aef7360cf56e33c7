// skeleton: generated from its uses
package I0;

public class i_2 {
}
