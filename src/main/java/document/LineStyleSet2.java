package document;

/** The text body properties (bodyPr) an object default gives its text. */
public class LineStyleSet2 extends TextBody {
}
