package document;

import util.MemoryBuffer;

/**
 * Sprms, single property modifiers, in a growing stream: a 2-byte code, then an operand whose size
 * the code's spra bits (13 to 15) give. The stream is emptied by setting its position back to 0.
 */
public class SprmBuffer {
    public final MemoryBuffer stream = new MemoryBuffer();

    /** Operand bytes of the sprm: spra 0 and 1 one, 3 four, 7 three, 6 variable (a size byte first), else two. */
    public static int operandSize(int sprm) {
        // spra is the top three bits of the 16-bit code. For example, 0x6000 has spra 3, so it
        // takes a four-byte operand.
        switch (sprm >> 13 & 7) {
            case 0:
            case 1:
                return 1;
            case 3:
                return 4;
            case 7:
                return 3;
            // Spra 2, 4, 5 and 6 all land here, so a variable sprm must go through addVariable
            // instead.
            default:
                return 2;
        }
    }

    public void addByte(int sprm, int value) {
        // The operand size is fixed here, not taken from the code.
        put(sprm, 2);
        put(value, 1);
    }

    public void addWord(int sprm, int value) {
        put(sprm, 2);
        put(value, 2);
    }

    public void addDword(int sprm, int value) {
        put(sprm, 2);
        put(value, 4);
    }

    /** The sprm with an operand of the size its code gives. */
    public void add(int sprm, int value) {
        put(sprm, 2);
        put(value, operandSize(sprm));
    }

    /** A sprm of variable size: the operand's length in a byte, then the operand. */
    public void addVariable(int sprm, byte[] operand) {
        put(sprm, 2);
        put(operand.length, 1);
        stream.write(operand, 0, operand.length);
    }

    /** The low bytes of the value, least significant first. */
    public void put(int value, int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Bits above size * 8 are dropped. For example, 0x1234 with size 1 writes 0x34.
            bytes[i] = (byte) (value >> 8 * i);
        }
        stream.write(bytes, 0, size);
    }

    /** The sprms written since the stream was last emptied. */
    public byte[] toArray() {
        // Only the bytes before the position count, so setting the position to 0 empties the
        // buffer without freeing it.
        return stream.toArray(stream.position());
    }
}
