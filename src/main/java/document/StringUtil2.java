package document;

/** The string helpers of app.util.StringUtil2, under this package. */
public class StringUtil2 extends app.util.StringUtil2 {
}
