package document;

/** A repeating section control: the title of its sections and whether sections may not be added or removed. */
public class RepeatingSectionSdt extends SimpleSdt {
    public String sectionTitle;
    public boolean noInsertDelete;

    public RepeatingSectionSdt() {
        // The base is built with 0; getType below reports 7 for this control.
        super(0);
    }

    @Override
    public int getType() {
        return 7;
    }
}
