package document;

/** The OLE object held by a shape. */
public class OleInfo extends ole.ComponentEventImporter {
}
