package document;

/** A formula or field that could not be computed; message tells why (such as "!Zero Divide"). */
public class ErrorResult extends EvalResult implements ResolveResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public boolean isResolved() {
        // Never resolved. getText gives the message in place of a value.
        return false;
    }

    @Override
    public String getText() {
        return message;
    }
}
