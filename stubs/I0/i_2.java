/* Stand-in for a kotlin function type under a short name (outside code renamed in the build): the type the disk cache's sink keeps its error handler as. */
package I0;

public class i_2 {
}
