// skeleton: generated from its uses
package stark.common.basic.view.container;

public class StkEvent5Container {
}
