package document;

public class CommentRangeStart {
}
