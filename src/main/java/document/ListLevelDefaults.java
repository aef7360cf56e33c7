package document;

/** Gives a list level the format Word uses when a file has none for it: "n." in Arabic numbers from 1. */
public final class ListLevelDefaults {
    private ListLevelDefaults() {
    }

    public static void apply(ListLevel level, int index) {
        level.startAt = 1;
        level.numberFormat = 0;
        level.alignment = 0;
        level.follow = 0;
        // (char) index is the placeholder character, not a digit: level 2 gives the character with
        // code 2, then '.'.
        level.text = (char) index + ".";
    }
}
