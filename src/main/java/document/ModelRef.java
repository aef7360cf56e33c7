// skeleton: generated from its uses
package document;

public class ModelRef {
    public document.DataPointProps target;

    public ModelRef() { }

}
