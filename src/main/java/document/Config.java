package document;

/**
 * Output settings: the image format (ImageTypes numbers), the generator named in the output, and
 * whether page borders are drawn and images are put inline. DEFAULT holds the plain settings.
 */
public class Config {
    /**
     * There is one shared instance with public fields, so a change to it reaches every user.
     */
    public static final Config DEFAULT = new Config();
    public int imageFormat = 5;
    public String generator;
    public boolean showPageBorders;
    public boolean inlineImages;
}
