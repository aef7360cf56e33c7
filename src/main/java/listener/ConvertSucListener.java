package listener;

/**
 * What ConvertSucDialog would tell of its closing; the dialog keeps no listener.
 */
public interface ConvertSucListener {
}
