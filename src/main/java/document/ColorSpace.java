package document;

/** The colour spaces of PostScript images, by the name PostScript gives them. */
public enum ColorSpace {
    GRAY("/DeviceGray"), RGB("/DeviceRGB"), INDEXED("/Indexed");

    private final String psName;

    ColorSpace(String psName) {
        this.psName = psName;
    }

    public String getPsName() {
        // The name with its leading slash, as written in PostScript.
        return psName;
    }
}
