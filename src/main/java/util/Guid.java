/*
 * Wraps a UUID or its text form as an app.util.Guid; newGuid makes a random version-4 one.
 */
package util;

import java.util.UUID;

/** A random Guid. */
public class Guid extends app.util.Guid {

    public Guid(UUID value) {
        super(value);
    }

    public Guid(String text) {
        super(text);
    }

    public static Guid newGuid() {
        return new Guid(UUID.randomUUID());
    }
}
