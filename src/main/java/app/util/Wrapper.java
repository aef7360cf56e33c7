/*
 * Packs several unrelated helpers into one class. The kind tag set by each constructor decides how
 * the untyped source and state fields are read. Those helpers are a buffering signature verifier
 * over a Signer, an entropy source that rejects repeated blocks, an alphabet reverse-index table,
 * a packed string trie with its string table, a URL or system id with cached text, a chain of key
 * maps, and readers and matchers over parse events. Each method casts the fields to the types it
 * expects, so it only works on a Wrapper built with matching field types.
 */
package app.util;

import app.nativead.Logger;
import document.Signer;
import document.SignatureUtil;
import dialog.DialogListener;
import org.bouncycastle.crypto.CipherParameters;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.Arrays;

public final class Wrapper implements Verifier, EntropySource {
    /**
     * toString, populate and matches switch on this tag; the other methods depend only on what the
     * fields hold.
     */
    public final int kind;
    /**
     * These fields stay mutable because toString and getEntropy fill state lazily on first use.
     */
    public Object source, state;

    public Wrapper(int kind) {
        this.kind = kind;
    }

    public Wrapper(int kind, Object source, Object state) {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    /**
     * State starts null, so the first getEntropy call seeds it with an extra block.
     */
    public Wrapper(EntropySource source) {
        this.kind = 2;
        this.source = source;
    }

    /**
     * A null table makes lookup compare against the first string only.
     */
    public Wrapper(String[] strings, char[] table) {
        this.kind = 3;
        this.state = strings;
        this.source = table;
    }

    /**
     * Either argument may be null but not both; toString derives the missing system id from the
     * URL.
     */
    public Wrapper(URL source, String systemId) {
        this.kind = 5;
        if (systemId == null && source == null) {
            throw new IllegalArgumentException("Can not pass null for both systemId and url");
        }
        this.state = systemId;
        this.source = source;
    }

    /**
     * The new empty map sits in front of the given parent, which hasKey reaches through state.
     */
    public Wrapper(Wrapper wrapper) {
        this.kind = 11;
        this.source = new LinkedMap(true);
        this.state = wrapper;
    }

    /**
     * Builds a reverse table over the 128 ASCII codes: each alphabet character maps to its
     * position, for example 'A' to 0 and '/' to 63, and every other code stays -1.
     */
    public Wrapper() {
        this.kind = 7;
        this.source = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        this.state = new int[128];
        Arrays.fill((int[]) this.state, -1);
        for (int i = 0; i < ((char[]) this.source).length; ++i) {
            final char c;
            if ((c = ((char[]) this.source)[i]) >= '\u0080') {
                throw new IllegalArgumentException("invalid character in alphabet: " + c);
            }
            ((int[]) this.state)[c] = i;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 3:
                final String[] array;
                // The capacity guesses eight characters per element plus 16, for example 40 for
                // three strings; the elements are joined with ", ", and an empty array gives "".
                final StringBuilder b = new StringBuilder(((array = (String[]) this.state).length << 3) + 16);
                for (int i = 0, length2 = array.length; i < length2; ++i) {
                    if (i > 0) {
                        b.append(", ");
                    }
                    b.append(array[i]);
                }
                return b.toString();
            case 5:
                // The external form is cached in state, so later calls return the same string, and
                // a given system id is returned as is.
                if (this.state == null) {
                    this.state = ((URL) this.source).toExternalForm();
                }
                return (String) this.state;
            default:
                return super.toString();
        }
    }

    @Override
    public void update(final byte[] array, final int n, final int n2) {
        ((ByteArrayOutputStream) this.state).write(array, n, n2);
    }

    @Override
    public void writeByte(final byte b) {
        ((ByteArrayOutputStream) this.state).write(b);
    }

    @Override
    public void init(final boolean b, final CipherParameters cipherParameters) {
        ((Signer) this.source).init(false, cipherParameters);
    }

    @Override
    public boolean verifySignature(final byte[] array) throws SignatureException {
        // The buffered bytes are taken and the buffer is cleared before checking, so each call
        // consumes what update and writeByte collected, even if verification then throws.
        final byte[] byteArray = ((ByteArrayOutputStream) this.state).toByteArray();
        ((ByteArrayOutputStream) this.state).reset();
        try {
            return SignatureUtil.verify(byteArray, ((Signer) this.source).digest(array.length, array));
        }
        catch (VerificationException ex) {
            // The cause is kept so callers can reach the underlying VerificationException.
            throw new SignatureException("Unable to process signature: " + ex.getMessage(), ex, 1);
        }
    }

    @Override
    public int getByteLength() {
        return ((EntropySource) this.source).getByteLength();
    }

    @Override
    public byte[] getEntropy() {
        try {
            // Synchronised so that seeding, comparing and copying the baseline happen as one step
            // across threads.
            synchronized (this) {
                if (this.state == null) {
                    this.state = ((EntropySource) this.source).getEntropy();
                }
                final byte[] entropy = ((EntropySource) this.source).getEntropy();
                // Two equal consecutive blocks are rejected; the exception is stored in
                // ErrorStatus.lastError, and the baseline is not updated.
                if (Arrays2.areEqual(entropy, (byte[]) this.state)) {
                    // reads the status table before the failure is recorded
                    final String[] statusNames = ErrorStatus.names;
                    throw ErrorStatus.lastError = new DuplicateBlockException("Duplicate block detected in EntropySource output", null);
                }
                // The block is copied into the baseline array rather than kept by reference, so a
                // caller changing the returned array cannot alter the next comparison.
                System.arraycopy(entropy, 0, (byte[]) this.state, 0, ((byte[]) this.state).length);
                return entropy;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged; the throw statement only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public int read(final byte[] array, final int n, final int n2) throws java.io.IOException {
        // When state holds an InnerWrapper, reads go through its source's delegate instead of this
        // wrapper's own Source.
        if (this.state != null) {
            return ((InnerWrapper)this.state).source.delegate.read(array, n, n2);
        }
        return ((Source)this.source).delegate.read(array, n, n2);
    }

    public void readFully(final byte[] b, final int n, final int n2) throws java.io.IOException {
        // The sum check catches int overflow, for example offset 1 with length Integer.MAX_VALUE,
        // which wraps to a negative sum.
        if (n < 0 || n2 < 0 || n + n2 > b.length || n + n2 < 0) {
            throw new IndexOutOfBoundsException("off < 0 || len < 0 || off + len > b.length!");
        }
        int n4;
        // Each read moves the offset forward and shrinks the remainder; a length of 10 served as 4
        // then 6 ends after two reads, and a length of 0 reads nothing.
        for (int i = n2, n3 = n; i > 0; i -= n4, n3 += n4) {
            final int read = this.read(b, n3, i);
            n4 = read;
            // A read that returns zero or less means the data ended before the buffer was filled.
            if (read <= 0) {
                throw new java.io.EOFException();
            }
        }
    }

    public int readUnsignedShort() {
        short short1;
        if (this.state != null) {
            // swaps the two bytes of the value
            final short short0 = ((InnerWrapper)this.state).source.readUnsignedShort();
            // For example, 0x1234 becomes 0x3412; the final mask keeps the result in 0 to 65535.
            short1 = (short)(((short0 & 65280) >> 8 | (short0 & 255) << 8) & 65535);
        }
        else {
            short1 = ((Source)this.source).readUnsignedShort();
        }
        return short1 & 65535;
    }

    public boolean hasKey(final String s) {
        // Follows the state links from this map toward the root and stops at the first map
        // containing the key; the root's null state ends the walk with false.
        for (Wrapper nextEntry = this; nextEntry != null; nextEntry = (Wrapper) nextEntry.state) {
            if (((LinkedMap) nextEntry.source).containsKey(s)) {
                return true;
            }
        }
        return false;
    }

    public boolean populate(final ParseEvent event) {
        switch (kind) {
            // Copies the Name value into the listener and always reports success.
            case 9: {
                ((DialogListener) this.state).name = ((Lookup) event.lookup).get("Name");
                return true;
            }
            default: {
                // Checks the event against the template first; any failure is logged and reported
                // as false, and at most the first cursor element is bound, with an empty cursor
                // still counting as success.
                final Template template = (Template) this.state;
                boolean matches;
                try {
                    matches = Binder.matches(event, template);
                }
                catch (Exception ex) {
                    Logger.log(ex);
                    return false;
                }
                final Cursor cursor = (Lookup) event.lookup;
                if (!matches) {
                    return false;
                }
                try {
                    if (cursor.hasNext()) {
                        Binder.bind(cursor.next(), event, template);
                    }
                    return true;
                }
                catch (Exception ex2) {
                    Logger.log(ex2);
                    return false;
                }
            }
        }
    }

    public boolean matches(final ParseEvent event) {
        switch (this.kind) {
            case 9: {
                // Kind 9 matches the LCID exactly; every other kind compares the Name
                // case-insensitively.
                return ((String) this.source).equals(((Lookup) event.lookup).get("LCID"));
            }
            default: {
                return ((String) this.source).equalsIgnoreCase(((Lookup) event.lookup).get("Name"));
            }
        }
    }

    public long getUnsignedInt() {
        // The mask keeps only the low 32 bits, so the result is never negative.
        return 0xFFFFFFFFL & ((this.state != null) ? Integers.toUnsignedLong(((InnerWrapper)this.state).source.getUnsignedInt()) : ((Source)this.source).getUnsignedInt());
    }

    // Walks a packed trie: each node starts with its entry count followed by (char, next) pairs;
    // a next value of 57344 or more is an index into the string table.
    public String lookup(final String s) {
        final String[] array = (String[])this.state;
        final char[] array2 = (char[])this.source;
        // Without a trie, only an exact match with the first string succeeds.
        if (array2 == null) {
            final String s2 = array[0];
            if (s2.equals(s)) {
                return s2;
            }
            return null;
        } else {
            // i is the current node offset and n2 the position in the input; each pass consumes
            // one input character.
            int i = 0;
            int n2 = 0;
            int n3 = s.length();
            while (n3 != n2) {
                int n4 = i + 1;
                final int n5 = array2[i];
                int n6 = n2 + 1;
                final int n7 = s.charAt(n2);
                // Nodes with seven or more entries are binary searched; pair m starts at node
                // offset plus 1 plus 2m.
                if (n5 >= 7) {
                    int n8 = n4;
                    int i2 = n5 - 1;
                    int n9 = 0;
                    while (n9 <= i2) {
                        final int n10 = n9 + i2 >> 1;
                        int index = (n10 << 1) + n8;
                        int n11 = array2[index] - n7;
                        if (n11 > 0) {
                            i2 = n10 - 1;
                        }
                        else if (n11 >= 0) {
                            n4 = array2[index + 1];
                            break;
                        }
                        else {
                            n9 = n10 + 1;
                        }
                        if (n9 > i2) {
                            return null;
                        }
                    }
                } else if (array2[n4] == n7) {
                    n4 = array2[n4 + 1];
                } else {
                    // After the first two pairs miss, the rest are scanned linearly up to the
                    // node's end at offset plus 1 plus twice the count.
                    if (array2[n4 + 2] != n7) {
                        int n8 = n4 + 4;
                        final int n10 = n4 + (n5 << 1);
                        while (n8 < n10) {
                            if (array2[n8] == n7) {
                                n4 = array2[n8 + 1];
                                break;
                            }
                            n8 += 2;
                        }
                        if (n8 >= n10) {
                            return null;
                        }
                    } else {
                        n4 = array2[n4 + 3];
                    }
                }
                // The characters before n6 already matched along the path, so only the rest are
                // compared; for example, 57346 selects string 2.
                if (n4 >= 57344) {
                    final String s3 = array[n4 - 57344];
                    if (s3.length() != s.length()) {
                        return null;
                    }
                    for (int k = n6; k < n3; ++k) {
                        if (s3.charAt(k) != s.charAt(k)) {
                            return null;
                        }
                    }
                    return s3;
                }
                n2 = n6;
                i = n4;
            }
            // Once the input runs out, the node's first pair must have a zero character to mark a
            // word end; its next value indexes the string table, and an empty input checks the
            // root node.
            if (array2[i + 1] == '\0') {
                return array[array2[i + 2] - 57344];
            }
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
