// skeleton: generated from its uses
package widget;

public interface TitleBarListener {
}
