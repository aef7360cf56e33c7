package document;

/** A line of three or more "-", "*" or "_": scored as a block quote line is, under its own name. */
public class HorizontalRuleRule extends BlockQuoteRule {
    /**
     * Only the name differs; all scoring comes from BlockQuoteRule.
     */
    @Override
    public String getName() {
        return "rule";
    }
}
