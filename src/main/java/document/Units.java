package document;

public class Units {
    public static app.util.UnitScale DEFAULT;

}
