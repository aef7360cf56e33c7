package selector;

import listener.FormatListener;

/** A setting's listener that also takes a format dialog's pick: the pick is the setting's new value. */
public interface SwitchResultCallback extends FormatListener, NativeAdState {
    /**
     * Implementers write only onValueModify. A format pick reaches it unchanged.
     */
    @Override
    default void onFormatSelected(String value) {
        onValueModify(value);
    }
}
