/* Stand-in for the stark framework's API key types (its key server is not rebuilt here). */
package stark.common.apis.stk;

public class KeyType {
    public static final KeyType BD_SSG_MC = new KeyType();
}
