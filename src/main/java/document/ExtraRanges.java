// skeleton: generated from its uses
package document;

public class ExtraRanges {
    public Object listProperties;
    public Object trailingData;

}
