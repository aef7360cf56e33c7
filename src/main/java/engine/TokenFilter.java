/** Which XML events a filtered reader passes on. */
package engine;

public class TokenFilter {
}
