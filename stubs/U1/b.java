/* Stand-in for BouncyCastle's certificate parsing exception under its minified name; a is the cause. */
package U1;

public class b extends RuntimeException {
    public Throwable a;

    public b(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable getCause() {
        return a;
    }
}
