package document;

/** The context of an OOXML import: shapes are read through Searchable, parts through the package of the ImportContext. */
public abstract class OoxmlImportContext extends ImportContext implements Searchable {
}
