// skeleton: generated from its uses
package q1;

public class n_2 {
}
