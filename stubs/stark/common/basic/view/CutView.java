// skeleton: generated from its uses
package stark.common.basic.view;

public class CutView {
}
