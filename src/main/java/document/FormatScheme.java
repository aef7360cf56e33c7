package document;

import java.util.ArrayList;

/** A theme's format scheme: its name and its lists of fills, lines, effects and background fills, in document order. */
public class FormatScheme {
    public String name;
    public final ArrayList fillStyles = new ArrayList();
    public final ArrayList lineStyles = new ArrayList();
    public final ArrayList effectStyles = new ArrayList();
    public final ArrayList bgFillStyles = new ArrayList();
}
