package document;

public class StyleMap {
}
