package document;

import app.util.MapPutter;

/**
 * The shape of a chart element on the primary axes.
 */
public class PrimaryShape extends MapPutter {
}
