package document;

public class Spacing {
}
