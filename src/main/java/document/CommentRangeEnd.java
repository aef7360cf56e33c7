package document;

public class CommentRangeEnd {
}
