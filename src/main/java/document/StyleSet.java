package document;

public class StyleSet {
}
