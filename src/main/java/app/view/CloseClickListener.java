/** What an XMSS public key is made from: the tree giving its parameters, the root and the public seed. */
package app.view;

public class CloseClickListener {
    /**
     * Its digest size sets the length of the zero arrays used as defaults.
     */
    public XmssTree target;
    /** The root; a new zero array of the digest size when null. */
    public byte[] auxA;
    /** The public seed; a new zero array of the digest size when null. */
    public byte[] auxB;
}
