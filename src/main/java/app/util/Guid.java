package app.util;

import java.util.UUID;

/** A 128-bit identifier, formatted as .NET does: "D" plain, "B" in braces, "N" digits only. */
public class Guid {
    private final UUID value;

    public Guid(UUID value) {
        this.value = value;
    }

    public Format format(String style) {
        String text = value.toString();
        switch (style) {
            case "B":
                return new Format("{" + text + "}");
            case "N":
                return new Format(text.replace("-", ""));
            default:
                return new Format(text);
        }
    }
}
