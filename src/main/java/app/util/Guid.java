package app.util;

import java.util.UUID;

/** A 128-bit identifier, formatted as .NET does: "D" plain, "B" in braces, "N" digits only. */
public class Guid {
    public static final Guid EMPTY = new Guid(new UUID(0L, 0L));
    private final UUID value;

    public Guid(UUID value) {
        this.value = value;
    }

    /** Reads the "D" or "B" form. */
    public Guid(String text) {
        // Braces are removed wherever they appear, not only at the ends; UUID.fromString throws
        // IllegalArgumentException on any other text.
        this(UUID.fromString(text.trim().replace("{", "").replace("}", "")));
    }

    public UUID getValue() {
        return value;
    }

    public Format format(String style) {
        // UUID.toString gives lowercase hyphenated digits, so every form is lowercase.
        String text = value.toString();
        // A null style throws NullPointerException here.
        switch (style) {
            case "B":
                return new Format("{" + text + "}");
            case "N":
                return new Format(text.replace("-", ""));
            // Any style other than B or N, D included, gives the hyphenated form.
            default:
                return new Format(text);
        }
    }
}
