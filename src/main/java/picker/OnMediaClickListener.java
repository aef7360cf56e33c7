// skeleton: generated from its uses
package picker;

public interface OnMediaClickListener {
}
