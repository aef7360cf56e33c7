/*
 * Builds a public key from a parameter object whose target is a tree and serializes it to bytes.
 * The constructor takes the digest size n from the tree's series section and checks the optional
 * root and seed arrays against it. toBytes then writes an optional 4-byte layer index, followed by
 * the root and then the seed.
 */
package app.view;

import bytes.ByteUtil;

public final class XmssPublicKey extends DeleteRunnable {
    public final XmssTree tree;
    public final int layerIndex;
    public final byte[] root;
    public final byte[] publicSeed;

    public XmssPublicKey(CloseClickListener params) {
        super((String) ((SeriesSection) ((XmssTree) params.target).buffer).algorithmName);

        this.tree = (XmssTree) params.target;

        SeriesSection series = (SeriesSection) tree.buffer;
        // A tree with no engine gives layer index 0, which makes toBytes leave out the 4-byte
        // prefix.
        this.layerIndex = tree
                .engine != null ? ((SwitchResultCallback) tree.engine).timeout : 0;
        int n = series.digestSize;

        byte[] r = (byte[]) params.auxA;
        if (r != null) {
            // The root must be exactly n bytes because toBytes copies it into an n-byte slot; a
            // null root gets a fresh n-byte array instead.
            if (r.length != n) {
                throw new IllegalArgumentException("length of root must be equal to length of digest");
            }
            root = r;
        } else {
            root = new byte[n];
        }

        byte[] roots = (byte[]) params.auxB;
        if (roots != null) {
            if (roots.length != n) {
                throw new IllegalArgumentException("length of publicSeed must be equal to length of digest");
            }
            publicSeed = roots;
        } else {
            publicSeed = new byte[n];
        }
    }

    /**
     * Return the public key as byte array.
     *
     * @return byte encoded public key
     */
    public final byte[] toBytes() {
        int n = ((SeriesSection) tree.buffer).digestSize;

        // in bytes
        int xmss_PKBytes = n;
        int totalSize;
        int offset = 0;

        if (this.layerIndex != 0) {
            // Example: n = 32 with layerIndex 3 gives 32 + 4 + 32 = 68 bytes, and layerIndex 0
            // gives 64.
            totalSize = xmss_PKBytes + 4 + n;
        } else {
            totalSize = xmss_PKBytes + n;
        }

        byte[] publicKey = new byte[totalSize];

        // a non-zero layer index is written as a 4-byte prefix
        if (this.layerIndex != 0) {
            // Encode the layer index.
            ByteUtil.putInt(this.layerIndex, offset, publicKey);
            offset += 4;

        }

        ByteUtil.copyInto(publicKey, offset, root);

        // The seed starts directly after the root, at the root's offset plus n.
        ByteUtil.copyInto(publicKey, offset + n, publicSeed);

        return publicKey;
    }
}
