package app.util;

import java.util.UUID;

/** Guids derived from data: the MD5 of the bytes given. */
public class GuidUtil {
    public static Guid newGuid(Object[] data) {
        // Only data[0] is read, and it must be a byte[]; nameUUIDFromBytes gives a version 3 UUID.
        return new Guid(UUID.nameUUIDFromBytes((byte[]) data[0]));
    }
}
