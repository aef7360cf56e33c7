package document;

import app.util.MapPutter;

/**
 * The shape of a chart element on the secondary axes.
 */
public class SecondaryShape extends MapPutter {
}
