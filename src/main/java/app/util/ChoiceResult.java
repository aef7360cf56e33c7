// skeleton: generated from its uses
package app.util;

public class ChoiceResult {
    public int index;

}
