/*
 * Writes the footnotes or endnotes of a DOCX export. The public constructor uses needsNotesPart to
 * decide whether a notes part is created; if it is, the part is named, created through the
 * exporter and given its root element. writeNote opens a note element in that part through
 * writeNoteType and lets the note write itself through the exporter. It then closes the element
 * and emits a reference element with the same id into the main writer. noteCount supplies the ids
 * and grows by one per note written.
 */
package document;

public final class NoteWriter extends NotesWriterBase
{
	public int noteCount;
	public final DocxExporter context;
	public XmlWriter notesPart;

	public NoteWriter(int footnote, DocxExporter context)
	{
		this(footnote, context, needsNotesPart(footnote, context));
	}

	private NoteWriter(int footnote, DocxExporter context, boolean writePart)
	{
		super(footnote, writePart, context);
		this.context = context;
		// Without a part, notesPart stays null, so writeNote and writeNoteType cannot be used on
		// such an instance.
		if (!writePart)
		{
			return;
		}
		String content = null;
		String footnotesFileName = null;
		String notesPartName = null;
		String relType = null;
		switch (footnote)
		{
		case 1:
			notesPartName = PartNames.resolve(19, context.settings.getPackage().root);
			footnotesFileName = "endnotes.xml";
			content = "application/vnd.openxmlformats-officedocument.wordprocessingml.endnotes+xml";
			relType = "w:endnotes";
			break;
		case 0:
			notesPartName = PartNames.resolve(18, context.settings.getPackage().root);
			footnotesFileName = "footnotes.xml";
			content = "application/vnd.openxmlformats-officedocument.wordprocessingml.footnotes+xml";
			relType = "w:footnotes";
			break;
		default:
			// Once a part is needed, only values 0 and 1 are accepted. Any other value throws here
			// even though needsNotesPart treated it as footnotes.
			throw new IllegalStateException("Unknown footnote type.");
		}
		this.notesPart = context.createPart(footnotesFileName, content, notesPartName);
		this.notesPart.writeRoot(relType);
	}

	// Type 1 is endnotes, anything else footnotes
	private static boolean needsNotesPart(int footnote, DocxExporter context)
	{
		// Either the matching export option or note settings that are not default require the
		// part.
		return (footnote == 1) ?
				(((NoteOptions)context.settings.options).exportEndnotes || !context.getDocument().noteSettings.isDefault()) :
				(((NoteOptions)context.settings.options).exportFootnotes || !context.getDocument().noteSettings.isDefault());
	}

	@Override
	public final String formatReference(final int referenceId)
	{
		return NoteTypes.formatReference(referenceId);
	}

	@Override
	public final void writeNote(final NoteNode note)
	{
		if (note == null)
		{
			// A null note is skipped without using an id.
			return;
		}
		this.writeNoteType(note.noteKind);
		final DocxExporter context = this.context;
		note.writeTo(context);
		this.notesPart.endElement(false);
		context.endNote();
		// The post-increment returns the same noteCount that writeNoteType wrote as w:id, so the
		// note and its reference share one id; the next note gets the following number.
		final int referenceId = this.noteCount++;
		String startTag;
		if (this.isEndnotes())
		{
			startTag = "w:endnote";
		}
		else
		{
			startTag = "w:footnote";
		}
		context.mainWriter.startElement(startTag);
		context.mainWriter.writeIntAttribute(referenceId, "w:id");
		context.mainWriter.endElement(false);
	}

	public final void writeNoteType(final int noteType)
	{
		String startTag;
		if (this.isEndnotes())
		{
			startTag = "w:endnote";
		}
		else
		{
			startTag = "w:footnote";
		}
		final XmlWriter writer = this.notesPart;
		writer.startElement(startTag);
		final String type = (this.isEndnotes() ? NoteTypes.ENDNOTE_KINDS : NoteTypes.FOOTNOTE_KINDS)
				.getName(noteType, "");
		writer.writeAttribute("w:type", type, "normal");
		// This id must be written before writeNote increments noteCount.
		writer.writeIntAttribute(this.noteCount, "w:id");
		context.attach(writer);
	}
}
