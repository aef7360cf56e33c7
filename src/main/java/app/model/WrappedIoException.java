/*
 * An IOException that keeps an Exception cause in its own field, which getCause returns. kind only
 * records which constructor ran: 1 for the closing-stream one, 0 otherwise. getCause returns the
 * field either way, and it is null after the message-only constructor.
 */
package app.model;

import java.io.IOException;

public final class WrappedIoException extends IOException {

    public Exception cause;
    public final int kind;

    public WrappedIoException(String message) {
        super(message);
        kind = 0;
    }

    public WrappedIoException(String message, Exception cause) {
        super(message);
        kind = 0;
        this.cause = cause;
    }

    public WrappedIoException(Exception cause) {
        super("Error closing stream: ");
        kind = 1;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        switch (kind) {
            case 0:
                return cause;
            default:
                return cause;
        }
    }
}
