package document;

import java.util.function.IntFunction;
import support.FormatContext;

/**
 * Turns properties into sprms in its buffer. A writer knows property keys with their sprms
 * (pairs in keys); conditional formatting goes in groups between beginGroup and endGroup.
 */
public class SprmWriter {
    public final FormatContext context;
    public final int[] keys;
    public SprmBuffer buffer = new SprmBuffer();

    public SprmWriter(FormatContext context, int[] keys) {
        this.context = context;
        this.keys = keys;
    }

    /** The sprms of the properties' own values, from an emptied buffer. */
    public byte[] toSprms(GridComparer properties) {
        // Rewinding empties the buffer, so sprms from an earlier call are not returned again.
        buffer.stream.setPosition(0L);
        writeKeys(properties::get);
        return toArray();
    }

    /** Writes the known keys that have a value. */
    public void writeKeys(IntFunction<Object> values) {
        // keys holds pairs: a property key at each even index, with its sprm after it.
        for (int i = 0; i < keys.length; i += 2) {
            // A key without a value yields null, which writeValue skips.
            writeValue(keys[i + 1], values.apply(keys[i]));
        }
    }

    /** Writes a value (number, flag or measure) under the sprm; null writes nothing. A 3-byte operand is a unit and a 2-byte width. */
    public void writeValue(int sprm, Object value) {
        if (value == null) {
            return;
        }
        int operand;
        if (value instanceof Boolean) {
            operand = (Boolean) value ? 1 : 0;
        } else if (value instanceof StyleValue) {
            StyleValue measure = (StyleValue) value;
            // The unit goes in the low byte and the value above it. For example, unit 2 with value
            // 10 gives 0x0A02.
            operand = measure.unit | measure.value << 8;
        } else {
            // Any value that is not a Boolean or StyleValue must be a Number, or the cast throws.
            operand = ((Number) value).intValue();
            if (SprmBuffer.operandSize(sprm) == 3) {
                // A bare number becomes unit 3 with the width above it. For example, 100 gives
                // 0x6403.
                operand = 3 | operand << 8;
            }
        }
        buffer.add(sprm, operand);
    }

    /** Starts a group sprm for the condition type; its size is set by endGroup with what was returned. */
    public long beginGroup(int sprm, int type) {
        buffer.put(sprm, 2);
        // The size byte's place is kept so endGroup can fill it in once the group's length is
        // known.
        long sizeAt = buffer.stream.position();
        buffer.put(0, 1);
        buffer.put(type, 2);
        return sizeAt;
    }

    public void endGroup(long sizeAt) {
        long end = buffer.stream.position();
        buffer.stream.setPosition(sizeAt);
        // The size counts every byte after the size byte: the 2-byte type and the group's sprms.
        // For example, end 20 with sizeAt 10 gives 9.
        buffer.put((int) (end - sizeAt - 1), 1);
        // Writing resumes at the end so that later sprms do not overwrite the group.
        buffer.stream.setPosition(end);
    }

    public byte[] toArray() {
        return buffer.toArray();
    }
}
