// skeleton: generated from its uses
package nativead;

public interface NativeEventListener {
}
