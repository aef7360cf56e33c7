/*
 * Runs a 16-byte block engine in cipher block chaining mode. init records the direction, copies
 * the IV from IvParams when given, resets the chain state and initialises the engine with the
 * inner parameters. Encryption XORs each plaintext block into the chain buffer, encrypts it and
 * keeps the ciphertext as the next chain value. Decryption saves the ciphertext, decrypts it, XORs
 * the result with the chain value and then swaps the buffers. initState and createOutputKey reuse
 * the same fields as reader and shape state.
 */
package app.crypto;

import errors.CipherException;

import cipher.CipherMode;
import cipher.CipherParams;

import engine.BlockEngine;

import params.IvParams;

import app.util.BoxBounds;
import app.util.ChartShape;
import app.util.TextState;
import app.util.ByteReader;
import app.util.ShapeBox;
import app.util.IntSet;
import app.util.OleFile;

import java.util.Arrays;

public final class CbcBlockCipher implements CipherMode
{
    /**
     * This is the direction set by init. In reader use it holds the flag that initState reads.
     */
    public boolean encrypting;
    public Object cipher;
    public int blockSize;
    public Object iv;
    /**
     * The chain value starts as a copy of the IV and afterwards holds the last ciphertext block.
     */
    public Object workBlock;
    /**
     * During decryption this holds the incoming ciphertext, so it survives even when input and
     * output share one buffer.
     */
    public Object savedBlock;

    public CbcBlockCipher(BlockEngine engine) {
        this.cipher = engine;
        this.blockSize = 16;
        this.iv = new byte[16];
        this.workBlock = new byte[16];
        this.savedBlock = new byte[16];
    }

    @Override // cipher.CipherMode
    public int getBlockSize() {
        return 16;
    }

    @Override // cipher.CipherMode
    public void init(boolean z, CipherParams params) {
        this.encrypting = z;
        BlockEngine engine = (BlockEngine) this.cipher;
        // Without IvParams, any IV stored by an earlier init is reused and the parameters go to
        // the engine unchanged.
        if (!(params instanceof IvParams)) {
            resetBuffers();
            engine.init(z, params);
            return;
        }
        IvParams ivParams = (IvParams) params;
        byte[] bArr = ivParams.iv;
        // The IV must be exactly blockSize bytes long, which is 16 from the constructor.
        if (bArr.length != this.blockSize) {
            throw new IllegalArgumentException("initialisation vector must be the same length as block size");
        }
        System.arraycopy(bArr, 0, (byte[]) this.iv, 0, bArr.length);
        resetBuffers();
        engine.init(z, ivParams.parameters);
    }

    @Override // cipher.CipherMode
    public int processBlock(int i, int i2, byte[] bArr, byte[] bArr2) {
        byte[] bArr3;
        boolean z = this.encrypting;
        BlockEngine engine = (BlockEngine) this.cipher;
        int i3 = this.blockSize;
        if (z) {
            // Only the input length is checked; the output buffer bounds are left to the engine.
            if (i + i3 > bArr.length) {
                throw new CipherException("input buffer too short", 0);
            }
            for (int i4 = 0; i4 < i3; i4++) {
                byte[] bArr4 = (byte[]) this.workBlock;
                bArr4[i4] = (byte) (bArr[i + i4] ^ bArr4[i4]);
            }
            engine.processBlock(0, i2, (byte[]) this.workBlock, bArr2);
            byte[] bArr5 = (byte[]) this.workBlock;
            // The ciphertext just written at output offset i2 becomes the chain value for the next
            // block.
            System.arraycopy(bArr2, i2, bArr5, 0, bArr5.length);
            return 16;
        }
        if (i + i3 > bArr.length) {
            throw new CipherException("input buffer too short", 0);
        }
        // The ciphertext is copied before the engine runs, because in-place decryption would
        // overwrite it.
        System.arraycopy(bArr, i, (byte[]) this.savedBlock, 0, i3);
        engine.processBlock(i, i2, bArr, bArr2);
        int i5 = 0;
        while (true) {
            if (i5 >= i3) {
                bArr3 = (byte[]) this.workBlock;
                this.workBlock = (byte[]) this.savedBlock;
                this.savedBlock = bArr3;
                break;
            }
            // Example: for blocks C1 and C2, P1 is D(C1) XOR IV and P2 is D(C2) XOR C1, since the
            // swap below makes C1 the chain value.
            bArr2[i2 + i5] = (byte) (((byte[]) this.workBlock)[i5] ^ bArr2[i2 + i5]);
            i5++;
        }
        return 16;
    }

    /**
     * Puts the chain value back to the IV and zeroes the saved block. init calls this so each
     * re-init starts a fresh message.
     */
    public void resetBuffers() {
        byte[] bArr = (byte[]) this.workBlock;
        byte[] bArr2 = (byte[]) this.iv;
        System.arraycopy(bArr2, 0, bArr, 0, bArr2.length);
        Arrays.fill((byte[]) this.savedBlock, (byte) 0);
    }

    // Used when the same fields hold reader state instead of cipher buffers.
    public void initState() {
        // Bit 0 of the TextState's fontRef decides which value is read from the reader held in
        // savedBlock.
        boolean b = ((TextState) this.cipher).fontRef.isSet(0);
        this.encrypting = b;
        ByteReader savedBlock = (ByteReader) this.savedBlock;
        if (b) {
            // With the flag set, a value is read into iv and blockSize is left unchanged.
            this.iv = savedBlock.readValue();
        } else {
            this.blockSize = savedBlock.readInt();
        }
    }

    public ChartShape createOutputKey()
    {
        // With the flag set, the value read into iv is wrapped as BoxBounds in a new ShapeBox.
        // Otherwise the code looks up the entry at index blockSize in the OleFile's values.
        if (this.encrypting)
            return new ShapeBox((BoxBounds)this.iv);
        return (ChartShape)((IntSet)((OleFile)this.workBlock).values).get(this.blockSize);
    }

    /**
     * Leaves every field null, zero or false, so the needed fields must be assigned before any
     * method is called.
     */
    public CbcBlockCipher() {}

}
