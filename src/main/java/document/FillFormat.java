package document;

public class FillFormat {
}
