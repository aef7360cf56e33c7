/*
 * Holds a creation time together with algorithm parameters, as public fields.
 */
package app.dispatch;

import java.util.Date;

public final class StampedParams {
    public Date createdAt;
    public params.AlgorithmParams algorithmParams;
}
