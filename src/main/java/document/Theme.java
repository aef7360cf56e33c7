package document;

public class Theme {
}
