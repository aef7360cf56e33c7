package document;

public class ConditionalStyle extends StyleEntry {
}
