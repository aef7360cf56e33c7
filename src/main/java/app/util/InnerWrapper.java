// skeleton: generated from its uses
package app.util;

public class InnerWrapper {
    public app.util.Source source;

}
