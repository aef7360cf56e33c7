/*
 * Groups the styles, numbering and settings parts in public fields.
 */
package document;

public final class PartSet
{
	public StylesPart styles;
	public NumberingPart numbering;
	public SettingsPart settings;
}
