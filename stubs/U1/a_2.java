/* Stand-in for BouncyCastle's provider exception under its minified name; a is the cause. */
package U1;

public class a_2 extends RuntimeException {
    public Throwable a;

    public a_2(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable getCause() {
        return a;
    }
}
