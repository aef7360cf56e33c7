/*
 * Three int language values a ThemeModel keeps for its theme fonts.
 */
package document;

public class ThemeFontLanguages {
    public int bidi;
    public int eastAsia;
    public int latin;

}
