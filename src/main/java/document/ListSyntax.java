/**
 * A way list items are marked at the start of a text line. Style 0 numbers in decimal, 1 and 2 in
 * lower and upper Roman, 3 and 4 in lower and upper letters, and 5 marks bullets. A marker is
 * followed by a space; numbers end with '.' and, in alternative mode, also with ')'.
 */
package document;

import java.util.ArrayList;

public class ListSyntax {
    private static final String ROMAN = new String(ListLetters.ROMAN);
    private static final int[] ROMAN_VALUES = {1, 5, 10, 50, 100, 500, 1000};
    /**
     * Bullet characters: asterisk, hyphen, bullet, middle dot and a lower-case o.
     */
    private static final String BULLETS = "*-\u2022\u00b7o";

    public final int style;
    public final boolean isBullet;
    /** Decimal numbers may nest, as in "2.1.". */
    public final boolean allowsNesting;
    public boolean altMode;

    public ListSyntax(int style) {
        this.style = style;
        this.isBullet = style == 5;
        this.allowsNesting = style == 0;
    }

    /** The marker's number tokens and text, or null when the line does not start with one. */
    public Pair match(String line) {
        Pair result = new Pair();
        if (isBullet) {
            // A bullet needs the bullet and a space after it: "* x" matches, "*x" does not.
            if (line.length() < 2 || BULLETS.indexOf(line.charAt(0)) < 0 || line.charAt(1) != ' ') {
                return null;
            }
            // The bullet character is both the single token and the marker text.
            result.first = new String[]{line.substring(0, 1)};
            result.second = line.substring(0, 1);
            return result;
        }
        ArrayList<String> tokens = new ArrayList<>();
        int pos = 0;
        while (true) {
            int start = pos;
            // Decimal and Roman tokens run on; a letter token is one character long.
            while (pos < line.length() && isTokenChar(line.charAt(pos)) && (style < 3 || pos == start)) {
                pos++;
            }
            // More than nine decimal digits is refused, which keeps nextValue's addition within
            // int; a Roman token worth zero or less is refused too.
            if (pos == start || style == 0 && pos - start > 9 || (style == 1 || style == 2) && toNumber(line.substring(start, pos)) <= 0) {
                return null;
            }
            tokens.add(line.substring(start, pos));
            // A token at the very end of the line has no terminator, so there is no match.
            if (pos >= line.length()) {
                return null;
            }
            char end = line.charAt(pos++);
            // In decimal, "2." followed by a digit goes on to the next number part.
            if (end == '.' && allowsNesting && pos < line.length() && isTokenChar(line.charAt(pos))) {
                continue;
            }
            // The marker must end with '.', or ')' in alternative mode, then a space; the space is
            // not part of the marker text.
            if ((end == '.' || end == ')' && altMode) && pos < line.length() && line.charAt(pos) == ' ') {
                break;
            }
            return null;
        }
        result.first = tokens.toArray(new String[0]);
        // Marker text up to and including the terminator: "2.1. x" gives "2.1.".
        result.second = line.substring(0, pos);
        return result;
    }

    /** Whether the token is the first value of a list: 1, i, I, a or A. */
    public boolean isStart(String token) {
        // Letter styles start at a or A; bullets always count as a start.
        return isBullet || token.equals(style == 0 ? "1" : style == 1 ? "i" : style == 2 ? "I" : String.valueOf(first()));
    }

    /** The value following the token, or null past the last letter. */
    public String nextValue(String token) {
        switch (style) {
            case 0:
                // Throws NumberFormatException for a token that is not decimal; nine digits from
                // match plus one still fit an int.
                return Integer.toString(Integer.parseInt(token) + 1);
            case 1:
            case 2: {
                // Roman values go through int: "iv" gives 4, so the next is "v".
                String roman = toRoman(toNumber(token) + 1);
                return style == 1 ? roman : roman.toUpperCase();
            }
            case 3:
            case 4: {
                char next = (char) (token.charAt(0) + 1);
                // After z or Z there is no next letter.
                return next > first() + 25 ? null : String.valueOf(next);
            }
            default:
                // Bullets repeat the same token.
                return token;
        }
    }

    private char first() {
        return style == 4 ? 'A' : 'a';
    }

    private boolean isTokenChar(char ch) {
        switch (style) {
            case 0:
                return ch >= '0' && ch <= '9';
            case 1:
                return ROMAN.indexOf(ch) >= 0;
            case 2:
                return ROMAN.toUpperCase().indexOf(ch) >= 0;
            default:
                // Letter styles accept the 26 letters from first(): a to z, or A to Z.
                return ch >= first() && ch <= first() + 25;
        }
    }

    /** The value of a Roman numeral, 0 for an empty one. */
    private static int toNumber(String roman) {
        int total = 0;
        for (int i = 0; i < roman.length(); i++) {
            // Lower-casing lets upper-case Roman tokens use the same table.
            int value = ROMAN_VALUES[ROMAN.indexOf(Character.toLowerCase(roman.charAt(i)))];
            boolean smaller = i + 1 < roman.length() && value < ROMAN_VALUES[ROMAN.indexOf(Character.toLowerCase(roman.charAt(i + 1)))];
            // A value before a larger one subtracts: "xiv" is 10 - 1 + 5 = 14.
            total += smaller ? -value : value;
        }
        return total;
    }

    private static String toRoman(int number) {
        String[] symbols = {"m", "cm", "d", "cd", "c", "xc", "l", "xl", "x", "ix", "v", "iv", "i"};
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // Greedy from the largest value: 14 gives "x" then "iv".
            for (; number >= values[i]; number -= values[i]) {
                text.append(symbols[i]);
            }
        }
        // Empty for 0 or less.
        return text.toString();
    }
}
