package document;

public class TextStyle {
    public Object colorScheme;
    public Object getColorScheme() { return colorScheme; }
}
