package document;

/** A chart series with value bounds; its workbook gives the date system its dates count in. */
public interface Chart {
    Limit getLowerBound();

    Limit getUpperBound();

    /** A series without a workbook of its own counts dates from 1900. */
    default Workbook getWorkbook() {
        return Workbook.DEFAULT;
    }

    class Workbook {
        /**
         * One shared instance: changing its date system changes it for every series without a
         * workbook of its own.
         */
        public static final Workbook DEFAULT = new Workbook();
        public final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    class Settings {
        /** 0 when dates count from 1900, 1 when from 1904. */
        public int dateSystem;
    }
}
