package document;

import java.util.Locale;

/** One part of a format sequence, named by its text; it matches a state or part of the same name. */
public class FormatPart extends MatchState {
    public static final FormatPart WILDCARD = new FormatPart("*");
    /** A keyword that may only stand alone in a sequence. */
    public static final FormatPart SINGLE = new FormatPart("inherit");

    public FormatPart(String name) {
        super(name);
    }

    public boolean matches(MatchState state) {
        // A null state never matches.
        return state != null && name.equalsIgnoreCase(state.name);
    }

    public void appendTo(StringBuilder builder) {
        builder.append(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FormatPart && matches((FormatPart) other);
    }

    @Override
    public int hashCode() {
        // Lowercased in the root locale so parts equal ignoring case hash alike in every default
        // locale.
        return name.toLowerCase(Locale.ROOT).hashCode();
    }
}
