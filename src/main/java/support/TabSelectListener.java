// skeleton: generated from its uses
package support;

public class TabSelectListener {
    public TabSelectListener() { }

}
