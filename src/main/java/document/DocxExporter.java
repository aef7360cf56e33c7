package document;

import common.StringRef;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import ole.OleObject;
import util.ByteArrayKey;
import util.Cache;
import util.Color;
import util.CompoundFile;
import util.Culture;
import util.DateTime;
import util.DecompressStream;
import util.Encoding;
import app.util.ErrorHandler;
import util.Guid;
import util.Hex;
import util.ImageTypes;
import util.ImageUtil;
import util.IntHashSet;
import app.util.IntSet;
import app.util.IntSparseMap;
import app.util.LinkedMap;
import util.MapIterator;
import util.MapUtil;
import util.MemoryStream;
import util.ObjectUtil;
import util.OpcPackage;
import util.PackagePart;
import util.PartCollection;
import util.PathUtil;
import util.RandomGuid;
import util.Relationship;
import app.util.Stack2;
import util.Stream;
import util.StringMap;
import util.UriUtil;
import util.Util;

public abstract class DocxExporter extends NodeVisitor
	implements RunExtensionWriter, ExportWriter
{
	public ExportState state;
	public int fallbackDepth;
	public ShapeNode pendingDrawing;
	public XmlWriter writer;
	public PackagePart mainPart;
	public BuildState meta;
	public NoteWriter footnotePart;
	public NoteWriter endnotePart;
	public int idCounter;
	public SectionDefinition currentParagraph;
	public SectionContainer section;
	public int headerCount;
	public int footerCount;
	public IntSet styleNameCache;
	public final LinkedMap bookmarkIds = new LinkedMap (false);
	public final IntSparseMap idMap = new IntSparseMap (0);
	public final Stack2 writerStack = new Stack2 ();
	public final ErrorHandler paraIdMap = new ErrorHandler ();
	public final Stack2 pendingRuns = new Stack2 ();
	public final HashMap pendingMarkers = new HashMap<> ();
	public final IntSet fieldBegins = new IntSet (0);
	public final SaveContext context;
	public final Document document;
	public final StyleNameResolver styleNamer;
	public final BodyWriter bodyWriter;
	public final FieldWriter fieldState;

	public DocxExporter (final SaveContext context, final Document document)
	{
		this.context = context;
		this.document = document;

		this.styleNamer = new StyleNameResolver (document.styles);
		BodyWriter bodyWriter = new BodyWriter ();
		bodyWriter.noteType = 0;
		bodyWriter.owner = this;
		this.bodyWriter = bodyWriter;
		FieldWriter fieldState = new FieldWriter (9);
		fieldState.owner = this;
		fieldState.bodyWriter = this.bodyWriter;
		this.fieldState = fieldState;
	}

	public static void writeRunText (final XmlWriter w, final Footnote note)
	{
		boolean handled = false;
		if (note.text.length () == 1)
		{
			char c = note.text.charAt (0);
			if (c == '\u000b')
			{
				w.writeElementString ("w:br", null);
				handled = true;
			}
			if (c == '\t')
			{
				w.writeElementString ("w:tab", null);
				handled = true;
			}
			else if (Character.getType (c) == Character.PRIVATE_USE)
			{
				w.writeElementWithAttributes ("w:sym",
					"w:font", note.runProperties.getSymbolFont (),
					"w:char", Hex.toHex4 (c));
				handled = true;
			}
		}

		if (!handled)
		{
			w.startElementWithAttribute (note.runProperties.isDeleted () ? "w:delText" :
				(note.runProperties.isFieldCode () ? "w:instrText" : "w:t"), "xml:space", "preserve");
			w.writeText (note.text);
			w.endElement (false);
		}
	}

	public static void copyRelationships (final PackagePart source,
										  final HashMap parts,
										  final PackagePart target,
										  final DocxExporter exporter)
	{
		for (Relationship relationship : (Iterable<Relationship>) source.relationships)
		{
			boolean external = relationship.external;
			String type = relationship.type;
			String id = relationship.id;
			if (external)
			{
				target.relationships.addWithId (id, type, relationship.target, external);
				continue;
			}
			String name = target.resolveTarget (relationship);
			// Avoid clashing with a part that already exists in the package
			if (((OpcPackage) exporter.context.pkg).parts.get (name) != null)
			{
				name = PathUtil.changeExtension (name, Guid.newGuid ().format ("D") + PathUtil.getExtension (name));
			}
			PackagePart sourcePart = (PackagePart) MapUtil.get (parts, id);
			PackagePart copy = new PackagePart (name, sourcePart.contentType);
			copy.stream = sourcePart.stream;
			PartCollection packageParts = ((OpcPackage) exporter.context.pkg).parts;
			String copyName = copy.name;
			((StringMap) packageParts.map).put (copyName, copy);
			String relativeTarget = OpcPackage.getRelativePath (target.name, name);
			target.relationships.addWithId (id, type, relativeTarget, relationship.external);
		}
	}

	public static boolean isUnset (final Object value)
	{
		return value == null || value instanceof NoValue;
	}

	public static String drawingTypeName (final ShapeNode shape)
	{
		if (shape.markupLanguage == 1)
		{
			return "v";
		}
		switch (shape.drawingInfo.getDrawingType ())
		{
		case 8:
			return "wps";
		case 9:
			return "wpg";
		case 10:
			return "wpc";
		case 11:
			return "wpi";
		case 13:
			return "cx1";
		default:
			throw new IllegalArgumentException ("Unexpected DrawingML type.");
		}
	}

	@Override
	public final boolean isInsideField ()
	{
		return ((Stack2) this.fieldState.openFields).size () > 0;
	}

	@Override
	public final void visitFieldBegin (final FieldBegin fieldBegin)
	{
		FieldNode field = fieldBegin.getField ();
		FieldEnd fieldEnd = fieldBegin.getFieldEnd ();
		if (field != null && fieldEnd != null && FieldNode.isMatching (fieldBegin, fieldEnd))
		{
			DocxWriterUtil.writeFieldStart (field, this);
			int index = fieldBegin.getField ().index;
			this.fieldBegins.put (true, fieldBegin, index);
		}
	}

	@Override
	public final void visitFieldNodeStart (final FieldNode field)
	{
		DocxWriterUtil.writeFieldStart (field, this);
	}

	@Override
	public final void visitSubDocument (final SubDocument subDocument)
	{
		SaveContext context = this.context;
		String relId = ((OpcPackage) context.pkg).getPart (null, context.getRelationshipTypes ().getMainPartName ()).relationships
			.add (RelationshipTypes.get (29, context.getRelationshipTypes ().flavor), UriUtil.escape (subDocument.path), true);
		this.writer.writeRelationshipElement ("w:subDoc", relId);
	}

	@Override
	public final void visitTableEnd (final Table table)
	{
		this.writer.endElement (false);
	}

	@Override
	public final int visitTableStart (final Table table)
	{
		this.writer.startElement ("w:tbl");
		TablePropertiesWriter.write (((TableRow) table.getFirstRow ()).properties, true, false, this);
		table.normalize ();
		TableGridWriter.write (this.writer, table);
		return 0;
	}

	@Override
	public final int visitMoveToRangeStart (final MoveRangeStart range)
	{
		this.writer.startElement ("w:moveToRangeStart");
		this.writeRangeAttributes (range);
		this.writer.endElement (false);
		return 0;
	}

	@Override
	public final int visitMoveToRangeEnd (final MoveRangeEnd range)
	{
		this.writeRangeMarker (range, "w:moveToRangeEnd");
		return 0;
	}

	@Override
	public final int visitMoveFromRangeStart (final MoveRangeStart range)
	{
		this.writer.startElement ("w:moveFromRangeStart");
		this.writeRangeAttributes (range);
		this.writer.endElement (false);
		return 0;
	}

	@Override
	public final int visitPositionalTab (final PositionalTab tab)
	{
		this.writer.startElement ("w:r");
		this.writer.startElement ("w:ptab");
		XmlWriter w = this.writer;
		int relativeTo = tab.relativeTo;
		w.writeAttribute ("w:relativeTo", DocxEnumNames.PTAB_RELATIVE_TO.getName (relativeTo, ""));
		XmlWriter w1 = this.writer;
		int alignment = tab.alignment;
		w1.writeAttribute ("w:alignment", DocxEnumNames.PTAB_ALIGNMENT.getName (alignment, ""));
		XmlWriter w2 = this.writer;
		int leader = tab.leader;
		w2.writeAttribute ("w:leader", DocxEnumNames.PTAB_LEADER.getName (leader, ""));
		this.writer.endElement (false);
		this.writer.endElement (false);
		return 0;
	}

	@Override
	public final int visitMoveFromRangeEnd (final MoveRangeEnd range)
	{
		this.writeRangeMarker (range, "w:moveFromRangeEnd");
		return 0;
	}

	@Override
	public final int visitBookmarkEnd (final BookmarkEnd bookmarkEnd)
	{
		String name = bookmarkEnd.name;
		int id = this.bookmarkIds.get (name);
		if (LinkedMap.isMissing (id))
		{
			throw new IllegalStateException ();
		}
		this.writer.startElement ("w:bookmarkEnd");
		this.writer.writeIntAttribute (id, "w:id");
		this.writeDisplacement (bookmarkEnd);
		this.writer.endElement (false);
		return 0;
	}

	public final int remapId (final int id)
	{
		IntSparseMap idMap = this.idMap;
		int mapped = idMap.get (id);
		if (!IntSparseMap.isMissing (mapped))
		{
			return mapped;
		}
		int next = this.nextId ();
		idMap.put (id, next, false);
		return next;
	}

	@Override
	public final int visitBookmarkStart (final BookmarkStart bookmarkStart)
	{
		String name = bookmarkStart.name;
		LinkedMap bookmarkIds = this.bookmarkIds;
		int id;
		if (bookmarkIds.containsKey (name))
		{
			id = bookmarkIds.get (bookmarkStart.name);
		}
		else
		{
			id = this.nextId ();
			bookmarkIds.put (id, bookmarkStart.name, true);
		}
		this.writer.startElement ("w:bookmarkStart");
		this.writer.writeIntAttribute (id, "w:id");
		this.writer.writeAttributeString ("w:name", bookmarkStart.name);
		if (bookmarkStart.isColumnBookmark ())
		{
			this.writer.writeIntAttribute (bookmarkStart.getFirstColumn (), "w:colFirst");
			this.writer.writeIntAttribute (bookmarkStart.getLastColumn (), "w:colLast");
		}
		this.writeDisplacement (bookmarkStart);
		this.writer.endElement (false);
		return 0;
	}

	public final XmlWriter createPart (final String baseName,
									   final String contentType,
									   final String relationType)
	{
		PackagePart mainPart = this.mainPart;
		OpcPackage pkg = (OpcPackage) this.context.pkg;
		String partName = mainPart != null ? OpcPackage.combinePath (mainPart.name, baseName) : baseName;
		PackagePart part = new PackagePart (partName, contentType);
		PartCollection parts = pkg.parts;
		String key = part.name;
		((StringMap) parts.map).put (key, part);
		(mainPart != null ? mainPart.relationships : pkg.relationships).add (relationType, part.name, false);
		int compliance = this.getComplianceLevel ();
		int version = this.getWordVersion ();
		return new XmlWriter (part, compliance, version);
	}

	public final void write ()
	{
		this.mainPart = this.createMainPart ();
		this.footnotePart = new NoteWriter (0, this);
		this.endnotePart = new NoteWriter (1, this);
		Document document = this.getDocument ();
		DocumentSettings settings = document.settings;
		ViewSettings view = settings.view;
		int compliance = this.getComplianceLevel ();
		boolean extended = compliance != 0;
		SaveContext context = this.context;

		XmlWriter part = this.createPart ("settings.xml",
			"application/vnd.openxmlformats-officedocument.wordprocessingml.settings+xml",
			RelationshipTypes.get (8, context.getRelationshipTypes ().flavor));
		this.pushWriter (part);
		part.startRootElement ("w:settings");
		if (part.isMarkupCompatibilityEnabled ())
		{
			part.writeAttributeString ("xmlns:mc", Namespaces.get (14, part.namespaces.flavor));
		}
		part.writeAttributeString ("xmlns:o", "urn:schemas-microsoft-com:office:office");
		Namespaces namespaces = part.namespaces;
		part.writeAttributeString ("xmlns:r", Namespaces.get (0, namespaces.flavor));
		part.writeAttributeString ("xmlns:m", Namespaces.get (27, namespaces.flavor));
		part.writeAttributeString ("xmlns:v", "urn:schemas-microsoft-com:vml");
		part.writeAttributeString ("xmlns:w10", "urn:schemas-microsoft-com:office:word");
		part.writeAttributeString ("xmlns:w", Namespaces.get (1, namespaces.flavor));
		if (part.isMarkupCompatibilityEnabled ())
		{
			part.writeWordExtensionNamespaces ();
			part.writeVersionNamespaces ();
		}
		part.writeAttributeString ("xmlns:sl", Namespaces.get (3, namespaces.flavor));
		if (part.isMarkupCompatibilityEnabled ())
		{
			part.writeIgnorable (false);
		}

		part.writeFlag ("w:hideSpellingErrors", settings.hideSpellingErrors);
		part.writeFlag ("w:hideGrammaticalErrors", settings.hideGrammaticalErrors);

		WriteProtection writeProtection = settings.writeProtection;
		if (writeProtection.recommended || Util.isNotEmpty (writeProtection.password) || !writeProtection.hash.isEmpty ())
		{
			part.startElement ("w:writeProtection");
			part.writeOnOffAttribute ("w:recommended", writeProtection.recommended);
			writeProtection.updateHash ();
			DocxWriterUtil.writeProtectionHash (writeProtection.hash, part);
			part.endElement (false);
		}

		int viewType = view.viewType;
		part.writeValElement ("w:view", viewType != 3 ? viewType != 4 ? viewType != 5 ? "" : "web" : "normal" : "masterPages");
		part.startElement ("w:zoom");
		int zoomType = view.zoomType;
		if (zoomType != 0)
		{
			part.writeAttribute ("w:val", SettingsEnumNames.ZOOM.getName (zoomType, "none"));
		}
		final String scalePctText = Integer.toString (view.zoomPercent);
		part.writeAttribute ("w:percent", compliance == 2 ? Util.concat (scalePctText, "%") : scalePctText);
		part.endElement (false);

		part.writeFlag ("w:removePersonalInformation", settings.removePersonalInformation);
		part.writeFlag ("w:removeDateAndTime", settings.removeDateAndTime);
		part.writeFlag ("w:doNotDisplayPageBoundaries", view.doNotDisplayPageBoundaries);
		part.writeFlag ("w:displayBackgroundShape", view.displayBackgroundShape);
		part.writeFlag ("w:printPostScriptOverText", settings.printPostScriptOverText);
		part.writeFlag ("w:printFractionalCharacterWidth", settings.printFractionalCharacterWidth);
		part.writeFlag ("w:printFormsData", settings.printFormsData);

		Document fontDocument = this.getDocument ();
		XmlWriter current = this.writer;
		DocumentSettings fontSettings = fontDocument.settings;
		current.writeFlag ("w:embedTrueTypeFonts", fontSettings.embedTrueTypeFonts);
		current.writeFlag ("w:embedSystemFonts", fontSettings.embedSystemFonts);
		current.writeFlag ("w:saveSubsetFonts", fontSettings.saveSubsetFonts);

		part.writeFlag ("w:saveFormsData", settings.saveFormsData);
		part.writeFlag ("w:mirrorMargins", settings.multiplePages == 1);
		part.writeFlag ("w:alignBordersAndEdges", settings.alignBordersAndEdges);
		part.writeFlag ("w:bordersDoNotSurroundHeader", settings.bordersDoNotSurroundHeader);
		part.writeFlag ("w:bordersDoNotSurroundFooter", settings.bordersDoNotSurroundFooter);
		part.writeFlag ("w:gutterAtTop", settings.gutterAtTop);
		part.writeElementWithAttributes ("w:proofState",
			"w:spelling", settings.spellingState != 1 ? "" : "clean",
			"w:grammar", settings.grammarState != 1 ? "" : "clean");

		part.writeFlag ("w:formsDesign", view.formsDesign);

		String template = settings.attachedTemplate;
		String templateRelationType = RelationshipTypes.get (36, context.getRelationshipTypes ().flavor);
		if (Util.isNotEmpty (template))
		{
			String attachRelId = part.packagePart.relationships.add (templateRelationType, template, true);
			part.startElement ("w:attachedTemplate");
			part.writeAttributeString ("r:id", attachRelId);
			part.endElement (false);
		}

		part.writeFlag ("w:linkStyles", settings.linkStyles);
		if (settings.stylePaneFormatFilter.value != 20516)
		{
			part.startElement ("w:stylePaneFormatFilter");
			if (compliance < 2)
			{
				part.writeAttributeString ("w:val", Hex.toHex4 (settings.stylePaneFormatFilter.value));
			}
			if (extended)
			{
				StylePaneFilter filter = settings.stylePaneFormatFilter;
				part.writeBooleanAttribute ("w:allStyles", Util.hasFlag (filter.value, 1));
				part.writeBooleanAttribute ("w:alternateStyleNames", Util.hasFlag (filter.value, 32768));
				part.writeBooleanAttribute ("w:clearFormatting", Util.hasFlag (filter.value, 4096));
				part.writeBooleanAttribute ("w:customStyles", Util.hasFlag (filter.value, 2));
				part.writeBooleanAttribute ("w:directFormattingOnNumbering", Util.hasFlag (filter.value, 1024));
				part.writeBooleanAttribute ("w:directFormattingOnParagraphs", Util.hasFlag (filter.value, 512));
				part.writeBooleanAttribute ("w:directFormattingOnRuns", Util.hasFlag (filter.value, 256));
				part.writeBooleanAttribute ("w:directFormattingOnTables", Util.hasFlag (filter.value, 2048));
				part.writeBooleanAttribute ("w:headingStyles", Util.hasFlag (filter.value, 32));
				part.writeBooleanAttribute ("w:latentStyles", Util.hasFlag (filter.value, 4));
				part.writeBooleanAttribute ("w:numberingStyles", Util.hasFlag (filter.value, 64));
				part.writeBooleanAttribute ("w:stylesInUse", Util.hasFlag (filter.value, 8));
				part.writeBooleanAttribute ("w:tableStyles", Util.hasFlag (filter.value, 128));
				part.writeBooleanAttribute ("w:top3HeadingStyles", Util.hasFlag (filter.value, 8192));
				part.writeBooleanAttribute ("w:visibleStyles", Util.hasFlag (filter.value, 16384));
			}
			part.endElement (false);
		}

		int sortMethod = settings.stylePaneSortMethod;
		if (sortMethod != 2)
		{
			part.writeValElement ("w:stylePaneSortMethod", !extended
				? Hex.toHex4 (LegacyEnumNames.toLegacyStyleSort (sortMethod))
				: SettingsEnumNames.STYLE_SORT.getName (sortMethod, "default"));
		}

		int documentType = settings.documentType;
		part.writeValElement ("w:documentType", SettingsEnumNames.DOCUMENT_TYPE.getName (documentType, ""));

		MailMergeWriter mailMergeWriter = new MailMergeWriter (1);
		MailMergeSettings mailMerge = settings.mailMerge;
		mailMergeWriter.owner = this;
		mailMergeWriter.write (mailMerge, this);

		if (!settings.showComments ||
			!settings.showFormatting ||
			!settings.showInkAnnotations ||
			!settings.showInsertionsAndDeletions ||
			!settings.showMarkup)
		{
			part.startElement ("w:revisionView");
			part.writeBooleanAttribute ("w:comments", settings.showComments);
			part.writeBooleanAttribute ("w:formatting", settings.showFormatting);
			part.writeBooleanAttribute ("w:inkAnnotations", settings.showInkAnnotations);
			part.writeBooleanAttribute ("w:insDel", settings.showInsertionsAndDeletions);
			part.writeBooleanAttribute ("w:markup", settings.showMarkup);
			part.endElement (false);
		}

		part.writeFlag ("w:trackRevisions", settings.trackRevisions);
		part.writeFlag ("w:doNotTrackMoves", settings.doNotTrackMoves);
		part.writeFlag ("w:doNotTrackFormatting", settings.doNotTrackFormatting);

		DocumentProtection protection = settings.documentProtection;
		if (protection.editType != -1 || protection.formatting)
		{
			part.startElement ("w:documentProtection");
			int editType = protection.editType;
			if (editType != -1)
			{
				part.writeAttribute ("w:edit", SettingsEnumNames.EDIT_PROTECTION.getName (editType, "none"));
			}
			part.writeOnOffAttribute ("w:formatting", protection.formatting);
			part.writeBooleanAttribute ("w:enforcement", protection.enforcement);
			protection.updateHash ();
			DocxWriterUtil.writeProtectionHash (protection.hash, part);
			part.endElement (false);
		}

		part.writeFlag ("w:autoFormatOverride", settings.documentProtection.autoFormatOverride);
		part.writeFlag ("w:styleLockTheme", settings.styleLockTheme);
		part.writeFlag ("w:styleLockQFSet", settings.styleLockQFSet);
		part.writeIntValElement (settings.defaultTabStop, "w:defaultTabStop");

		int clickAndTypeStyle = settings.clickAndTypeStyle;
		StyleNameResolver styleNamer = this.styleNamer;
		if (clickAndTypeStyle != 0 && document.styles.findById (clickAndTypeStyle, false) != null)
		{
			part.writeValElement ("w:clickAndTypeStyle", styleNamer.getName (clickAndTypeStyle));
		}
		int defaultTableStyle = settings.defaultTableStyle;
		if (defaultTableStyle != 12287 && document.styles.findById (defaultTableStyle, false) != null)
		{
			part.writeValElement ("w:defaultTableStyle", styleNamer.getName (defaultTableStyle));
		}

		part.writeFlag ("w:updateFields", settings.updateFields);
		part.writeFlag ("w:forceUpgrade", settings.forceUpgrade);

		HyphenationSettings hyphenation = settings.hyphenation;
		part.writeFlag ("w:autoHyphenation", hyphenation.autoHyphenation);
		part.writeNonZeroIntValElement (hyphenation.consecutiveHyphenLimit, "w:consecutiveHyphenLimit");
		part.writeIntValElementIfNotDefault (hyphenation.hyphenationZone, 360, "w:hyphenationZone");
		part.writeFlag ("w:doNotHyphenateCaps", !hyphenation.hyphenateCaps);

		part.writeFlag ("w:showEnvelope", settings.showEnvelope);
		part.writeFlag ("w:evenAndOddHeaders", settings.evenAndOddHeaders);

		int multiplePages = settings.multiplePages;
		final boolean printBookFoldForward = multiplePages == 3;
		final boolean printBookFoldReverse = multiplePages == 4;
		part.writeFlag ("w:bookFoldRevPrinting", printBookFoldReverse);
		part.writeFlag ("w:bookFoldPrinting", printBookFoldForward);
		if (printBookFoldForward || printBookFoldReverse)
		{
			part.writeIntValElement (settings.bookFoldPrintingSheets, "w:bookFoldPrintingSheets");
		}

		part.writeIntValElementIfNotDefault (settings.drawingGridHorizontalSpacing, 180, "w:drawingGridHorizontalSpacing");
		part.writeIntValElementIfNotDefault (settings.drawingGridVerticalSpacing, 180, "w:drawingGridVerticalSpacing");
		part.writeIntValElementIfNotDefault (settings.displayHorizontalDrawingGridEvery, 1, "w:displayHorizontalDrawingGridEvery");
		part.writeIntValElementIfNotDefault (settings.displayVerticalDrawingGridEvery, 1, "w:displayVerticalDrawingGridEvery");
		part.writeFlag ("w:doNotUseMarginsForDrawingGridOrigin", !settings.useMarginsForDrawingGridOrigin);
		if (!settings.useMarginsForDrawingGridOrigin)
		{
			part.writeIntValElementIfNotDefault (settings.drawingGridHorizontalOrigin, 1800, "w:drawingGridHorizontalOrigin");
			part.writeIntValElementIfNotDefault (settings.drawingGridVerticalOrigin, 1440, "w:drawingGridVerticalOrigin");
		}

		part.writeFlag ("w:doNotShadeFormData", settings.doNotShadeFormData);
		part.writeFlag ("w:noPunctuationKerning", !settings.punctuationKerning);
		int characterSpacing = settings.characterSpacingControl;
		part.writeValElement ("w:characterSpacingControl", SettingsEnumNames.CHARACTER_SPACING.getName (characterSpacing, "DontCompress"));
		part.writeFlag ("w:printTwoOnOne", settings.multiplePages == 2);
		part.writeFlag ("w:strictFirstAndLastChars", settings.strictFirstAndLastChars);
		int lineBreakLanguage = settings.lineBreakLanguage;
		PropertiesWriter.writeKinsoku (settings, part, lineBreakLanguage == 0 ? "en-US" : Culture.getName (lineBreakLanguage, true));

		part.writeFlag ("w:doNotEmbedSmartTags", settings.doNotEmbedSmartTags);
		part.writeFlag ("w:showEnvelope", settings.showEnvelope);
		part.writeFlag ("w:doNotValidateAgainstSchema", !settings.validateAgainstSchema);
		part.writeFlag ("w:saveInvalidXml", settings.saveInvalidXml);
		part.writeFlag ("w:ignoreMixedContent", settings.ignoreMixedContent);
		part.writeFlag ("w:alwaysShowPlaceholderText", settings.alwaysShowPlaceholderText);
		part.writeFlag ("w:doNotDemarcateInvalidXml", settings.doNotDemarcateInvalidXml);
		part.writeFlag ("w:saveXmlDataOnly", settings.saveXmlDataOnly);
		part.writeFlag ("w:useXSLTWhenSaving", settings.useXsltWhenSaving);

		String saveThroughXsltPart = settings.saveThroughXslt;
		String saveThroughXsltRelType = RelationshipTypes.get (51, context.getRelationshipTypes ().flavor);
		if (Util.isNotEmpty (saveThroughXsltPart))
		{
			String saveThroughXsltRelId = part.packagePart.relationships.add (saveThroughXsltRelType, saveThroughXsltPart, true);
			part.startElement ("w:saveThroughXslt");
			part.writeAttributeString ("r:id", saveThroughXsltRelId);
			part.endElement (false);
		}

		part.writeFlag ("w:showXMLTags", settings.showXmlTags);
		part.writeFlag ("w:alwaysMergeEmptyNamespace", settings.alwaysMergeEmptyNamespace);

		this.writeNoteProperties (settings.noteProperties, true);

		CompatibilitySettings compatSettings = settings.compatibility;
		part.startElement ("w:compat");
		if (compliance == 2)
		{
			part.writeFlag ("w:balanceSingleByteDoubleByteWidth",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 20, part, "w:spaceForUL", 15));
			part.writeFlag ("w:ulTrailSpace",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 12, part, "w:doNotLeaveBackslashAlone", 14));
			part.writeFlag ("w:adjustLineHeightInTable",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 13, part, "w:doNotExpandShiftReturn", 35));
			part.writeFlag ("w:applyBreakingRules", compatSettings.getOption (45));
		}
		else
		{
			part.writeFlag ("w:wpJustification",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 8, part, "w:useSingleBorderforContiguousCells", 30));
			part.writeFlag ("w:noLeading", com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 0, part, "w:noTabHangInd", 19));
			part.writeFlag ("w:noColumnBalance", com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 20, part, "w:spaceForUL", 5));
			part.writeFlag ("w:noExtraLineSpacing",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 15, part, "w:balanceSingleByteDoubleByteWidth", 27));
			part.writeFlag ("w:ulTrailSpace",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 12, part, "w:doNotLeaveBackslashAlone", 14));
			part.writeFlag ("w:spacingInWholePoints",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 13, part, "w:doNotExpandShiftReturn", 17));
			part.writeFlag ("w:printBodyTextBeforeHeader",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 25, part, "w:lineWrapLikeWord6", 18));
			part.writeFlag ("w:showBreaksInFrames", com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 4, part, "w:printColBlack", 10));
			part.writeFlag ("w:suppressBottomSpacing",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 24, part, "w:subFontBySize", 28));
			part.writeFlag ("w:suppressSpacingAtTopOfPage",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 7, part, "w:suppressTopSpacing", 16));
			part.writeFlag ("w:suppressSpBfAfterPgBrk",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 22, part, "w:suppressTopSpacingWP", 2));
			part.writeFlag ("w:convMailMergeEsc",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 11, part, "w:swapBordersFacingPages", 6));
			part.writeFlag ("w:mwSmallCaps",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 23, part, "w:truncateFontHeightsLikeWP6", 21));
			part.writeFlag ("w:doNotSuppressParagraphBorders",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 31, part, "w:usePrinterMetrics", 26));
			part.writeFlag ("w:footnoteLayoutLikeWW8",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 3, part, "w:wrapTrailSpaces", 33));
			part.writeFlag ("w:shapeLayoutLikeWW8", compatSettings.getOption (32));
			part.writeFlag ("w:forgetLastTabAlignment",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 38, part, "w:alignTablesRowByRow", 36));
			part.writeFlag ("w:autoSpaceLikeWord95",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 35, part, "w:adjustLineHeightInTable", 37));
			part.writeFlag ("w:doNotUseHTMLParagraphAutoSpacing",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 1, part, "w:noSpaceRaiseLower", 34));
			part.writeFlag ("w:layoutTableRowsApart",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 39, part, "w:layoutRawTableWidth", 40));
			part.writeFlag ("w:doNotBreakWrappedTables",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 41, part, "w:useWord97LineBreakRules", 42));
			part.writeFlag ("w:selectFldWithFirstOrLastChar",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 43, part, "w:doNotSnapToGridInCell", 44));
			part.writeFlag ("w:doNotWrapTextWithPunct",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 45, part, "w:applyBreakingRules", 46));
			part.writeFlag ("w:useWord2002TableStyleRules",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 47, part, "w:doNotUseEastAsianBreakRules", 48));
			part.writeFlag ("w:useFELayout", com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 49, part, "w:growAutofit", 65));
			part.writeFlag ("w:doNotUseIndentAsNumberingTabStop",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 50, part, "w:useNormalStyleForList", 51));
			part.writeFlag ("w:allowSpaceOfSameStyleInTable",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 52, part, "w:useAltKinsokuLineBreakRules", 53));
			part.writeFlag ("w:doNotAutofitConstrainedTables",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 54, part, "w:doNotSuppressIndentation", 55));
			part.writeFlag ("w:underlineTabInNumList",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 56, part, "w:autofitToFirstFixedWidthCell", 57));
			part.writeFlag ("w:displayHangulFixedWidth", compatSettings.getOption (58));
			part.writeFlag ("w:doNotVertAlignCellWithSp",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 59, part, "w:splitPgBreakAndParaMark", 60));
			part.writeFlag ("w:doNotVertAlignInTxbx",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 61, part, "w:doNotBreakConstrainedForcedTable", 62));
			part.writeFlag ("w:cachedColBalance",
				com.kwad.components.ad.feed.widget.s_2.z (compatSettings, 63, part, "w:useAnsiKerningPairs", 64));
			part.writeFlag ("w:wpSpaceWidth", compatSettings.getOption (29));
		}
		if (compatSettings.customSettings.items.size () != 0 && compliance != 0)
		{
			CustomCompatSettings customCompatSettings = compatSettings.customSettings;
			for (int i = 0; i < customCompatSettings.items.size (); i++)
			{
				part.startElement ("w:compatSetting");
				part.writeAttribute ("w:name", ((CompatSetting) customCompatSettings.items.get (i)).name);
				part.writeAttribute ("w:uri", ((CompatSetting) customCompatSettings.items.get (i)).uri);
				part.writeAttribute ("w:val", ((CompatSetting) customCompatSettings.items.get (i)).value);
				part.endElement (false);
			}
		}
		part.endElement (false);

		DocxPropertyWriter.writeExtendedSettings (settings, part, 20);

		NamedValueCollection vars = document.getVariables ();
		if (vars.map.count > 0)
		{
			part.startElement ("w:docVars");
			Iterator iterator = vars.map.iterator ();
			while (true)
			{
				MapIterator entries = (MapIterator) iterator;
				if (!entries.hasNext ())
				{
					break;
				}
				Map.Entry entry = (Map.Entry) entries.next ();
				String value = entry.getValue () != null ? ((String) entry.getValue ()).replace ("\u000b", "_x000b_") : null;
				part.writeElementWithAttributes ("w:docVar", "w:name", entry.getKey (), "w:val", value);
			}
			part.endElement (false);
		}

		MathProperties math = settings.mathProperties;
		if (math.breakBinary != 0 ||
			math.breakBinarySubtraction != 0 ||
			math.defaultJustification != 1 ||
			!math.displayDefaults ||
			math.integralLimits != 0 ||
			math.interSpacing != 0 ||
			math.intraSpacing != 0 ||
			math.leftMargin != 0 ||
			math.rightMargin != 0 ||
			!"".equals (math.mathFont) ||
			math.naryLimits != 1 ||
			math.postSpacing != 0 ||
			math.preSpacing != 0 ||
			math.smallFraction ||
			math.wrapIndent != 1440 ||
			math.wrapRight)
		{
			MathProperties mathPr = settings.mathProperties;
			part.startElement ("m:mathPr");
			part.writeValElement ("m:mathFont", mathPr.mathFont);
			int breakBinary = mathPr.breakBinary;
			if (breakBinary != 0)
			{
				part.writeValElement ("m:brkBin", SettingsEnumNames.BREAK_BINARY.getName (breakBinary, ""));
			}
			int breakBinarySubtraction = mathPr.breakBinarySubtraction;
			if (breakBinarySubtraction != 0)
			{
				part.writeValElement ("m:brkBinSub", SettingsEnumNames.BREAK_BINARY_SUBTRACTION.getName (breakBinarySubtraction, ""));
			}
			part.writeFlag ("m:smallFrac", mathPr.smallFraction);
			boolean displayDefaults = mathPr.displayDefaults;
			if (!displayDefaults)
			{
				part.writeOnOffElement ("m:dispDef", displayDefaults);
			}
			part.writeIntValElementIfNotDefault (mathPr.leftMargin, 0, "m:lMargin");
			part.writeIntValElementIfNotDefault (mathPr.rightMargin, 0, "m:rMargin");
			int justification = mathPr.defaultJustification;
			if (justification != 1)
			{
				part.writeValElement ("m:defJc", DocxEnumNames.MATH_JUSTIFICATION.getName (justification, ""));
			}
			part.writeIntValElementIfNotDefault (mathPr.preSpacing, 0, "m:preSp");
			part.writeIntValElementIfNotDefault (mathPr.postSpacing, 0, "m:postSp");
			part.writeIntValElementIfNotDefault (mathPr.interSpacing, 0, "m:interSp");
			part.writeIntValElementIfNotDefault (mathPr.intraSpacing, 0, "m:intraSp");
			part.writeIntValElementIfNotDefault (mathPr.wrapIndent, 1440, "m:wrapIndent");
			part.writeFlag ("m:wrapRight", mathPr.wrapRight);
			int integralLimits = mathPr.integralLimits;
			if (integralLimits != 0)
			{
				part.writeValElement ("m:intLim", DocxEnumNames.MATH_LIMIT_LOCATION.getName (integralLimits, ""));
			}
			int naryLimits = mathPr.naryLimits;
			if (naryLimits != 1)
			{
				part.writeValElement ("m:naryLim", DocxEnumNames.MATH_LIMIT_LOCATION.getName (naryLimits, ""));
			}
			part.endElement (false);
		}

		if (compliance == 0)
		{
			part.writeFlag ("w:uiCompat97To2003", settings.compatibility.getOption (66));
		}

		Object[] themeFontLangArgs = new Object[6];
		themeFontLangArgs[0] = "w:val";
		ThemeFontLanguages themeFontLang = settings.themeFontLanguages;
		String bidi = Culture.getName (themeFontLang.bidi, true);
		String eastAsia = Culture.getName (themeFontLang.eastAsia, true);
		themeFontLangArgs[1] = Culture.getName (themeFontLang.latin, true);
		themeFontLangArgs[2] = "w:eastAsia";
		themeFontLangArgs[3] = eastAsia;
		themeFontLangArgs[4] = "w:bidi";
		themeFontLangArgs[5] = bidi;
		part.writeElementWithAttributes ("w:themeFontLang", themeFontLangArgs);

		part.startElement ("w:clrSchemeMapping");
		part.writeAttribute ("w:bg1", "light1");
		part.writeAttribute ("w:t1", "dark1");
		part.writeAttribute ("w:bg2", "light2");
		part.writeAttribute ("w:t2", "dark2");
		part.writeAttribute ("w:accent1", "accent1");
		part.writeAttribute ("w:accent2", "accent2");
		part.writeAttribute ("w:accent3", "accent3");
		part.writeAttribute ("w:accent4", "accent4");
		part.writeAttribute ("w:accent5", "accent5");
		part.writeAttribute ("w:accent6", "accent6");
		part.writeAttribute ("w:hyperlink", "hyperlink");
		part.writeAttribute ("w:followedHyperlink", "followedHyperlink");
		part.endElement (false);

		part.writeFlag ("w:doNotIncludeSubdocsInStats", settings.doNotIncludeSubdocsInStats);
		part.writeFlag ("w:doNotEmbedSmartTags", settings.doNotEmbedSmartTags);
		part.writeFlag ("w:doNotAutoCompressPictures", settings.doNotAutoCompressPictures);

		if (compliance < 2)
		{
			DocxPropertyWriter.writeDefaults (part, (DocumentModel) context.model, false);
			DocxPropertyWriter.writeDefaults (part, (DocumentModel) context.model, true);
		}
		if (extended)
		{
			part.writeFlag ("w14:discardImageEditingData", settings.discardImageEditingData);
			int defaultImageDpi = settings.defaultImageDpi;
			if (defaultImageDpi > 0)
			{
				part.writeElementWithAttributes ("w14:defaultImageDpi", "w14:val", defaultImageDpi);
			}
			part.writeElementWithAttributes ("w14:docId", "w14:val", settings.docId14);
			part.writeFlag ("w15:chartTrackingRefBased", settings.chartTrackingRefBased);
			part.writeElementWithAttributes ("w15:docId", "w15:val", settings.docId15);
		}
		part.close ();
		this.popWriter ();

		boolean hasHtmlDivs = ((DocumentModel) context.model).hasHtmlDivs;
		Document webDocument = this.getDocument ();
		DocumentSettings webSettings = webDocument.settings;
		XmlWriter webPart = this.createPart ("webSettings.xml",
			"application/vnd.openxmlformats-officedocument.wordprocessingml.webSettings+xml",
			RelationshipTypes.get (9, context.getRelationshipTypes ().flavor));
		webPart.startRootElement ("w:webSettings");
		webPart.writeDefaultNamespaces ();
		if (webDocument.getDocumentType () == 1 && hasHtmlDivs)
		{
			Document divsDocument = (MainDocument) webDocument;
			if (divsDocument.divs.items.count != 0)
			{
				webPart.startElement ("w:divs");
				DocxPropertyWriter.writeDivs (webPart, divsDocument.divs, 0);
				webPart.endElement (false);
			}
		}
		webPart.writeValElement ("w:encoding", webSettings.encoding);
		if (webDocument.getDocumentType () == 1)
		{
			MainDocument mainDocument = (MainDocument) webDocument;
			String framesetRelationType = RelationshipTypes.get (49, context.getRelationshipTypes ().flavor);
			Frameset frameset = mainDocument.frameset;
			if (frameset != null && frameset.frames.items.size () != 0)
			{
				DocxPropertyWriter.writeFrameset (webPart, mainDocument.frameset, true, true, framesetRelationType);
			}
		}
		if (webSettings.optimizeForBrowser)
		{
			webPart.startElement ("w:optimizeForBrowser");
			if (this.getComplianceLevel () != 0)
			{
				int browserTarget = webSettings.browserTarget;
				if (browserTarget != 0)
				{
					webPart.writeAttribute ("target", SettingsEnumNames.BROWSER_TARGET.getName (browserTarget, ""));
				}
			}
			webPart.endElement (false);
		}
		webPart.writeFlag ("w:relyOnVML", webSettings.relyOnVml);
		webPart.writeFlag ("w:allowPNG", webSettings.allowPng);
		webPart.writeFlag ("w:doNotRelyOnCSS", webSettings.doNotRelyOnCss);
		webPart.writeFlag ("w:doNotSaveAsSingleFile", webSettings.doNotSaveAsSingleFile);
		webPart.writeFlag ("w:doNotOrganizeInFolder", webSettings.doNotOrganizeInFolder);
		webPart.writeFlag ("w:doNotUseLongFileNames", webSettings.doNotUseLongFileNames);
		int pixelsPerInch = webSettings.pixelsPerInch;
		if (pixelsPerInch != 96)
		{
			webPart.writeIntValElement (pixelsPerInch, "w:pixelsPerInch");
		}
		int targetScreenSize = webSettings.targetScreenSize;
		if (targetScreenSize != 3)
		{
			webPart.writeValElement ("w:targetScreenSz", LegacyEnumNames.TARGET_SCREEN_SIZE.getName (targetScreenSize, ""));
		}
		webPart.close ();

		FontTableWriter.write (this);

		PackagePart mainPart = this.mainPart;
		int mainCompliance = this.getComplianceLevel ();
		int mainVersion = this.getWordVersion ();
		this.pushWriter (new XmlWriter (mainPart, mainCompliance, mainVersion));
		this.writeDocumentBody ();

		Document numberingDocument = this.getDocument ();
		if (numberingDocument.lists.definitions.size () != 0 || numberingDocument.lists.lists.size () != 0)
		{
			XmlWriter numberingPart = this.createPart ("numbering.xml",
				"application/vnd.openxmlformats-officedocument.wordprocessingml.numbering+xml",
				RelationshipTypes.get (7, context.getRelationshipTypes ().flavor));
			this.pushWriter (numberingPart);
			numberingPart.startPart ("w:numbering");

			XmlWriter w = this.writer;
			for (int i = 0; i < numberingDocument.lists.pictureBullets.size (); i++)
			{
				ShapeNode drawingObject = numberingDocument.lists.getPictureBullet (i);
				w.startElement ("w:numPicBullet");
				w.writeIntAttribute (i, "w:numPicBulletId");
				if (drawingObject.getFallbackShape () != null)
				{
					this.writeAlternateStart (drawingObject);
				}
				if (drawingObject.markupLanguage == 1)
				{
					w.startElement ("w:pict");
					VmlShapeWriter.writeStart (drawingObject, false, w, this);
					w.endElement (false);
					w.endElement (false);
				}
				else
				{
					DrawingMlWriter.writeStart (drawingObject, this);
					DrawingMlWriter.writeEnd (drawingObject, this);
				}
				if (drawingObject.getFallbackShape () != null)
				{
					this.writeFallback (drawingObject);
				}
				w.endElement (false);
			}

			XmlWriter definitionWriter = this.writer;
			boolean extendedNumbering = this.getComplianceLevel () != 0;
			for (int i = 0; i < numberingDocument.lists.definitions.size (); i++)
			{
				ListDefinition definition = numberingDocument.lists.getDefinition (i);
				definitionWriter.startElement ("w:abstractNum");
				definitionWriter.writeIntAttribute (i, "w:abstractNumId");
				boolean restartAfterBreak = definition.restartNumberingAfterBreak;
				if (restartAfterBreak && extendedNumbering)
				{
					definitionWriter.writeBooleanAttribute ("w15:restartNumberingAfterBreak", restartAfterBreak);
				}
				definitionWriter.writeValElement ("w:nsid", Hex.toHex8 (definition.nsid));
				int multiLevelType = definition.multiLevelType;
				definitionWriter.writeValElement ("w:multiLevelType", NumberingEnumNames.MULTI_LEVEL_TYPE.getName (multiLevelType, ""));
				definitionWriter.writeValElement ("w:tmpl", Hex.toHex8 (definition.templateCode));
				definitionWriter.writeValElement ("w:name", definition.name);
				if (definition.hasStyleLink ())
				{
					definitionWriter.writeValElement ("w:styleLink", styleNamer.getName (definition.styleIndex));
				}
				if (definition.isListStyleReference ())
				{
					definitionWriter.writeValElement ("w:numStyleLink", styleNamer.getName (definition.styleIndex));
				}
				else
				{
					for (int j = 0; j < definition.levels.items.size (); j++)
					{
						DocxWriterUtil.writeListLevel (definition.levels.get (j), this);
					}
				}
				definitionWriter.endElement (false);
			}

			XmlWriter listWriter = this.writer;
			ArrayList lists = numberingDocument.lists.lists;
			int listCount = lists.size ();
			int listIndex = 0;
			while (listIndex < listCount)
			{
				Object item = lists.get (listIndex);
				listIndex++;
				ListInstance list = (ListInstance) item;
				int abstractNumId = numberingDocument.lists.indexOfDefinition (list.definitionId);
				if (abstractNumId >= 0)
				{
					listWriter.startElement ("w:num");
					listWriter.writeIntAttribute (list.id, "w:numId");
					if (list.durableId != 0 && this.getWordVersion () >= 16)
					{
						listWriter.writeIntAttribute (list.durableId, "w16cid:durableId");
					}
					listWriter.writeIntValElement (abstractNumId, "w:abstractNumId");
					ArrayList overrides = list.levelOverrides.items;
					int overrideCount = overrides.size ();
					int overrideIndex = 0;
					while (overrideIndex < overrideCount)
					{
						Object overrideItem = overrides.get (overrideIndex);
						overrideIndex++;
						LevelOverride level = (LevelOverride) overrideItem;
						listWriter.startElement ("w:lvlOverride");
						listWriter.writeIntAttribute (level.level.getLevelNumber (), "w:ilvl");
						if (level.hasStartOverride)
						{
							listWriter.writeIntValElementIfNotDefault (level.startAt, 0, "w:startOverride");
						}
						if (level.hasLevelOverride)
						{
							DocxWriterUtil.writeListLevel (level.level, this);
						}
						listWriter.endElement (false);
					}
					listWriter.endElement (false);
				}
			}
			Integer macCleanupId = numberingDocument.lists.macCleanupId;
			if (macCleanupId != null)
			{
				this.writer.writeOptionalIntValElement (macCleanupId, "w:numIdMacAtCleanup");
			}
			numberingPart.close ();
			this.popWriter ();
		}

		DocxWriterUtil.writeStylesPart (this);
		DocxWriterUtil.writeThemePart (this);

		BuildState meta = this.meta;
		if (meta != null)
		{
			((XmlWriter) meta.comments).close ();
			XmlWriter commentsExtended = (XmlWriter) meta.commentsExtended;
			if (commentsExtended != null)
			{
				commentsExtended.close ();
			}
			XmlWriter commentIds = (XmlWriter) meta.commentIds;
			if (commentIds != null)
			{
				commentIds.close ();
			}
			XmlWriter commentsExtensible = (XmlWriter) meta.commentsExtensible;
			if (commentsExtensible != null)
			{
				commentsExtensible.close ();
			}
		}
		XmlWriter footnotes = this.footnotePart.writer;
		if (footnotes != null)
		{
			footnotes.close ();
		}
		XmlWriter endnotes = this.endnotePart.writer;
		if (endnotes != null)
		{
			endnotes.close ();
		}
		this.popWriter ();
	}

	@Override
	public final void visitCellEnd (final TableCell cell)
	{
		this.writer.endElement (false);
	}

	public final int nextUniqueIndex (final String key)
	{
		LinkedMap counters = (LinkedMap) this.context.partCounters;
		int index = counters.get (key);
		if (LinkedMap.isMissing (index))
		{
			index = 0;
		}
		index++;
		counters.put (index, key, false);
		return index;
	}

	@Override
	public final int visitCellStart (final TableCell cell)
	{
		this.writer.startElement ("w:tc");
		PropertiesWriter.writeCellProperties (cell.properties, this);
		return 0;
	}

	public final void writeRangeMarker (final Node marker, final String localName)
	{
		this.writer.startElement (localName);
		this.writer.writeIntAttribute (this.remapId (((IdentifiedNode) marker).getId ()), "w:id");
		this.writeDisplacement ((Marker) marker);
		this.writer.endElement (false);
	}

	@Override
	public final int visitCommentEnd (final Comment comment)
	{
		BuildState meta = this.meta;
		((XmlWriter) meta.comments).endElement (false);
		((DocxExporter) meta.owner).popWriter ();
		return 0;
	}

	public final void writeRangeAttributes (final MoveRangeStart range)
	{
		this.writer.writeIntAttribute (this.remapId (range.id), "w:id");
		this.writer.writeAttribute ("w:author", range.author);
		XmlWriter w = this.writer;
		DateTime date = range.date;
		w.writeDateAttribute (new DateTime (date.getTicks (), 0L), "w:date");
		this.writer.writeAttribute ("w:name", range.name);
		this.writeDisplacement (range);
		int columns = range.columns;
		if ((columns & 0x8000) == 32768)
		{
			this.writer.writeIntAttribute (columns & 0x7f, "w:colFirst");
			this.writer.writeIntAttribute (((range.columns & 0x7f00) >> 8) - 1, "w:colLast");
		}
	}

	@Override
	public final int visitCommentRangeEnd (final CommentRangeEnd range)
	{
		this.writeRangeMarker (range, "w:commentRangeEnd");
		return 0;
	}

	public final XmlWriter createPartWithRelationship (final PackagePart parentPart,
													   final String baseName,
													   final String contentType,
													   final String relationType,
													   final StringRef relationshipId)
	{
		OpcPackage pkg = (OpcPackage) this.context.pkg;
		String partName = parentPart != null ? OpcPackage.combinePath (parentPart.name, baseName) : baseName;
		PackagePart part = new PackagePart (partName, contentType);
		PartCollection parts = pkg.parts;
		String key = part.name;
		((StringMap) parts.map).put (key, part);
		relationshipId.value = (parentPart != null ? parentPart.relationships : pkg.relationships).add (relationType, part.name, false);
		int compliance = this.getComplianceLevel ();
		int version = this.getWordVersion ();
		return new XmlWriter (part, compliance, version);
	}

	@Override
	public final int visitCommentRangeStart (final CommentRangeStart range)
	{
		this.writeRangeMarker (range, "w:commentRangeStart");
		return 0;
	}

	public final void pushWriter (final XmlWriter writer)
	{
		this.writerStack.push (this.writer);
		this.writer = writer;
		if (this.isCommentLikePart ())
		{
			((Stack2) this.fieldState.nestingLevels).push (0);
		}
	}

	@Override
	public final int visitCommentStart (final Comment comment)
	{
		if (comment.getOwnerDocument ().getDocumentType () == 7)
		{
			return 1;
		}
		int id = this.remapId (comment.id);
		RunProperties runProperties = comment.runProperties;
		BodyWriter bodyWriter = this.bodyWriter;
		bodyWriter.openRun (runProperties, runProperties, true);
		this.writer.startElement ("w:commentReference");
		this.writer.writeIntAttribute (id, "w:id");
		this.writer.endElement (false);
		bodyWriter.closeRun (comment.runProperties);

		if (this.meta == null)
		{
			BuildState state = new BuildState ();
			state.paraIds = new IntSparseMap (0);
			state.owner = this;
			int compliance = this.getComplianceLevel ();
			SaveContext context = this.context;
			if (compliance != 0)
			{
				XmlWriter commentsExtended = this.createPart ("commentsExtended.xml",
					"application/vnd.openxmlformats-officedocument.wordprocessingml.commentsExtended+xml",
					RelationshipTypes.get (15, context.getRelationshipTypes ().flavor));
				state.commentsExtended = commentsExtended;
				commentsExtended.startPart ("w15:commentsEx");
				if (this.getWordVersion () >= 16)
				{
					XmlWriter commentIds = this.createPart ("commentsIds.xml",
						"application/vnd.openxmlformats-officedocument.wordprocessingml.commentsIds+xml",
						RelationshipTypes.get (16, context.getRelationshipTypes ().flavor));
					state.commentIds = commentIds;
					commentIds.startPart ("w16cid:commentsIds");
				}
				if (this.getWordVersion () >= 17)
				{
					XmlWriter commentsExtensible = this.createPart ("commentsExtensible.xml",
						"application/vnd.openxmlformats-officedocument.wordprocessingml.commentsExtensible+xml",
						RelationshipTypes.get (17, context.getRelationshipTypes ().flavor));
					state.commentsExtensible = commentsExtensible;
					commentsExtensible.startPart ("w16cex:commentsExtensible");
				}
			}
			XmlWriter comments = this.createPart ("comments.xml",
				"application/vnd.openxmlformats-officedocument.wordprocessingml.comments+xml",
				RelationshipTypes.get (14, context.getRelationshipTypes ().flavor));
			state.comments = comments;
			comments.startPart ("w:comments");
			this.meta = state;
		}

		BuildState meta = this.meta;
		int paraId = ((SectionDefinition) comment.getAncestor (8, -1, false)).paraId;
		DocxExporter owner = (DocxExporter) meta.owner;
		if (paraId == 0)
		{
			int sectionIndex = ((SectionDefinition) comment.getAncestor (8, -1, false)).getSection ().index;
			// Pick a random non-zero paragraph id that is not used in this section yet
			while (true)
			{
				paraId = RandomGuid.create ().hashCode () & 0x7fffffff;
				if (paraId != 0)
				{
					IntHashSet usedIds = (IntHashSet) ((DocumentModel) owner.context.model).paraIdSets[sectionIndex];
					Integer key = paraId;
					if (!usedIds.map.containsKey (key))
					{
						usedIds.add (paraId);
						break;
					}
				}
			}
		}
		owner.paraIdMap.put (true, (SectionDefinition) comment.getAncestor (8, -1, false), paraId);
		int commentId = comment.id;
		IntSparseMap paraIds = (IntSparseMap) meta.paraIds;
		paraIds.put (commentId, paraId, true);

		XmlWriter commentsExtended = (XmlWriter) meta.commentsExtended;
		if (commentsExtended != null)
		{
			commentsExtended.startElement ("w15:commentEx");
			commentsExtended.writeAttribute ("w15:paraId", Hex.toHex8 (paraId));
			int parentId = comment.parentId;
			if (parentId != -1 && paraIds.containsKey (parentId))
			{
				commentsExtended.writeAttribute ("w15:paraIdParent", Hex.toHex8 (paraIds.get (comment.parentId)));
			}
			commentsExtended.writeBooleanAttribute ("w15:done", comment.done);
			commentsExtended.endElement (false);
		}

		XmlWriter commentIds = (XmlWriter) meta.commentIds;
		if (commentIds != null)
		{
			commentIds.startElement ("w16cid:commentId");
			commentIds.writeAttribute ("w16cid:paraId", Hex.toHex8 (paraId));
			if (comment.durableId == 0)
			{
				// Pick a random non-zero durable id that is not used in the document yet
				while (true)
				{
					int durableId = RandomGuid.create ().hashCode () & 0x7fffffff;
					if (durableId != 0)
					{
						SaveContext ownerContext = owner.context;
						IntHashSet durableIds = ((DocumentModel) ownerContext.model).durableIds;
						Integer key = durableId;
						if (!durableIds.map.containsKey (key))
						{
							((DocumentModel) ownerContext.model).durableIds.add (durableId);
							comment.durableId = durableId;
							break;
						}
					}
				}
			}
			commentIds.writeAttribute ("w16cid:durableId", Hex.toHex8 (comment.durableId));
			commentIds.endElement (false);
		}

		XmlWriter commentsExtensible = (XmlWriter) meta.commentsExtensible;
		if (commentsExtensible != null)
		{
			DateTime dateUtc = comment.dateUtc;
			DateTime minValue = DateTime.MIN_VALUE;
			if (!DateTime.areEqual (dateUtc, minValue) || comment.intelligentPlaceholder)
			{
				commentsExtensible.startElement ("w16cex:commentExtensible");
				int durableId = comment.durableId;
				commentsExtensible.writeAttribute ("w16cex:durableId", Hex.toHex8 (durableId));
				if (!DateTime.areEqual (comment.dateUtc, minValue))
				{
					commentsExtensible.writeDateAttribute (comment.dateUtc, "w16cex:dateUtc");
				}
				if (comment.intelligentPlaceholder)
				{
					commentsExtensible.writeBooleanAttribute ("w16cex:intelligentPlaceholder", comment.intelligentPlaceholder);
				}
				commentsExtensible.endElement (false);
			}
		}

		XmlWriter comments = (XmlWriter) meta.comments;
		comments.startElement ("w:comment");
		comments.writeIntAttribute (id, "w:id");
		comments.writeAttribute ("w:author", comment.author);
		if (!DateTime.areEqual (comment.date, DateTime.MIN_VALUE))
		{
			DateTime date = comment.date;
			comments.writeDateAttribute (new DateTime (date.getTicks (), 0L), "w:date");
		}
		comments.writeAttribute ("w:initials", comment.initials);
		owner.pushWriter (comments);
		return 0;
	}

	public final PackagePart addEmbeddedPart (final OleObject ole,
											  final String prefix,
											  final String relationType)
	{
		Object[] args = new Object[3];
		args[0] = prefix;
		String contentType = ole.getFormat ().getContentType (ole.getProgId ());
		args[1] = this.nextUniqueIndex (relationType);
		args[2] = DocxEnumNames.getExtension (contentType);
		String target = Util.format ("/word/embeddings/{0}{1}{2}", args);
		OpcPackage pkg = (OpcPackage) this.context.pkg;
		PackagePart parentPart = this.writer.packagePart;
		String partName = parentPart != null ? OpcPackage.combinePath (parentPart.name, target) : target;
		PackagePart part = new PackagePart (partName, contentType);
		PartCollection parts = pkg.parts;
		String key = part.name;
		((StringMap) parts.map).put (key, part);
		String relId = (parentPart != null ? parentPart.relationships : pkg.relationships).add (relationType, part.name, false);
		this.writer.writeAttribute ("r:id", relId);
		return part;
	}

	public final void writeDisplacement (final Marker marker)
	{
		if (marker.getDisplacement () != 2)
		{
			XmlWriter w = this.writer;
			int displacement = marker.getDisplacement ();
			w.writeAttribute ("w:displacedByCustomXml", SettingsEnumNames.DISPLACED_BY_CUSTOM_XML.getName (displacement, ""));
		}
	}

	@Override
	public final int visitPermissionEnd (final PermissionEnd permission)
	{
		this.writeRangeMarker (permission, "w:permEnd");
		return 0;
	}

	@Override
	public final int visitPermissionStart (final PermissionStart permission)
	{
		this.writer.startElement ("w:permStart");
		this.writer.writeIntAttribute (this.remapId (permission.id), "w:id");
		this.writeDisplacement (permission);
		int columns = permission.columns;
		if ((columns & 0x8000) == 32768)
		{
			this.writer.writeIntAttribute (columns & 0x7f, "w:colFirst");
			this.writer.writeIntAttribute (((permission.columns & 0x7f00) >> 8) - 1, "w:colLast");
		}
		this.writer.writeAttribute ("w:ed", permission.editor);
		XmlWriter w = this.writer;
		int editorGroup = permission.editorGroup;
		w.writeAttribute ("w:edGrp", SettingsEnumNames.EDITOR_GROUP.getName (editorGroup, ""));
		this.writer.endElement (false);
		return 0;
	}

	@Override
	public final int visitFieldStartChar (final FieldStartChar field)
	{
		this.fieldState.visitFieldNode (field);
		return 0;
	}

	public final int getWordVersion ()
	{
		WordVersionInfo versionInfo = ((DocumentModel) this.context.model).saveOptions.versionInfo;
		if (versionInfo != null)
		{
			return versionInfo.version;
		}
		return 0;
	}

	@Override
	public final int visitFieldSeparator (final FieldSeparatorChar field)
	{
		this.fieldState.visitFieldNode (field);
		return 0;
	}

	public final ExportOptions getExportOptions ()
	{
		return (ExportOptions) ((DocumentModel) this.context.model).exportOptions;
	}

	@Override
	public final int visitFieldEndChar (final FieldEndChar field)
	{
		this.fieldState.visitFieldNode (field);
		return 0;
	}

	public final boolean isCommentLikePart ()
	{
		final String type = this.writer.packagePart.contentType;
		return "application/vnd.openxmlformats-officedocument.wordprocessingml.comments+xml".equals (type) ||
			"application/vnd.openxmlformats-officedocument.wordprocessingml.header+xml".equals (type) ||
			"application/vnd.openxmlformats-officedocument.wordprocessingml.footer+xml".equals (type);
	}

	@Override
	public final boolean isOoxml ()
	{
		return true;
	}

	@Override
	public final int visitFootnoteEnd (final Footnote note)
	{
		int type = note.type;
		NoteWriter notes;
		String referenceName;
		if (type != 0)
		{
			if (type != 1)
			{
				throw new IllegalStateException ("Unknown footnote type.");
			}
			notes = this.endnotePart;
			referenceName = "w:endnoteReference";
		}
		else
		{
			notes = this.footnotePart;
			referenceName = "w:footnoteReference";
		}
		notes.writer.endElement (false);
		notes.owner.popWriter ();
		int id = notes.nextId++;
		this.writer.startElement (referenceName);
		this.writer.writeOnOffAttribute ("w:customMarkFollows", !note.autoNumbered);
		this.writer.writeIntAttribute (id, "w:id");
		this.writer.endElement (false);
		if (!note.autoNumbered)
		{
			writeRunText (this.writer, note);
		}
		RunProperties runProperties = note.runProperties;
		this.bodyWriter.closeRun (runProperties);
		return 0;
	}

	public final void popWriter ()
	{
		if (this.isCommentLikePart ())
		{
			((Stack2) this.fieldState.nestingLevels).pop ();
		}
		this.writer = (XmlWriter) this.writerStack.pop ();
	}

	@Override
	public final String getTargetFontName ()
	{
		return null;
	}

	@Override
	public final int visitFootnoteStart (final Footnote note)
	{
		RunProperties runProperties = note.runProperties;
		BodyWriter bodyWriter = this.bodyWriter;
		bodyWriter.openRun (runProperties, runProperties, false);
		int type = note.type;
		if (type != 0)
		{
			if (type != 1)
			{
				throw new IllegalStateException ("Unknown footnote type.");
			}
			bodyWriter.noteType = 1;
			this.endnotePart.startNote (-1);
		}
		else
		{
			bodyWriter.noteType = 0;
			this.footnotePart.startNote (-1);
		}
		return 0;
	}

	@Override
	public final String getFallbackFontName ()
	{
		return null;
	}

	public final void writeDrawingEnd (final ShapeNode shape)
	{
		this.writer.endElement (false);
		boolean writeAlternateImage = shape.isTopLevel () && shape.getFallbackShape () != null && this.getComplianceLevel () == 2;
		BodyWriter bodyWriter = this.bodyWriter;
		if (writeAlternateImage)
		{
			this.writeFallback (shape);
			bodyWriter.closeRun (shape.runProperties);
			return;
		}
		if (this.fallbackDepth == 0)
		{
			bodyWriter.closeRun (shape.runProperties);
		}
	}

	@Override
	public final int nextId ()
	{
		return this.idCounter++;
	}

	@Override
	public final int visitGroupShapeEnd (final GroupShape group)
	{
		if (group.markupLanguage == 0)
		{
			this.writeShape (group);
			return 0;
		}
		VmlShapeWriter.writeEnd (group, this.writer);
		this.writer.endElement (false);
		if (group.isTopLevel ())
		{
			this.writeDrawingEnd (group);
		}
		return 0;
	}

	public final void writeDrawingStart (final ShapeNode shape)
	{
		boolean writeAlternateImage = shape.isTopLevel () && shape.getFallbackShape () != null && this.getComplianceLevel () == 2;
		BodyWriter bodyWriter = this.bodyWriter;
		if (writeAlternateImage)
		{
			bodyWriter.openRun (shape.runProperties, shape, true);
			this.writeAlternateStart (shape);
		}
		else if (this.fallbackDepth == 0)
		{
			bodyWriter.openRun (shape.runProperties, shape, false);
		}
		if (shape.isObjectContainer () && (shape.isActiveXControl () || shape.isOleObject ()))
		{
			this.writer.startElement ("w:object");
			return;
		}
		this.writer.startElement ("w:pict");
	}

	@Override
	public Document getDocument ()
	{
		return this.document;
	}

	@Override
	public final String getStyleName (final int styleIndex)
	{
		return this.styleNamer.getName (styleIndex);
	}

	@Override
	public final int visitGroupShapeStart (final GroupShape group)
	{
		if (group.markupLanguage == 0)
		{
			return this.writeDrawingObject (group);
		}
		if (group.isTopLevel ())
		{
			this.writeDrawingStart (group);
		}
		VmlShapeWriter.writeStart (group, false, this.writer, this);
		return 0;
	}

	public final void writeFallback (final ShapeNode shape)
	{
		this.writer.endElement (false);
		this.writer.startElement ("mc:Fallback");
		this.fallbackDepth++;
		if (shape.getFallbackShape () != null)
		{
			shape.getFallbackShape ().accept (this);
		}
		else if (shape.markupLanguage == 0)
		{
			Node fallback = DrawingMlUtil.createFallback (shape, (DocumentModel) this.context.model, true);
			if (fallback != null)
			{
				fallback.accept (this);
			}
		}
		this.writer.endElement (false);
		this.fallbackDepth--;
		this.writer.endElement (false);
	}

	@Override
	public final XmlWriter getWriter ()
	{
		return this.writer;
	}

	public final void writeAlternateStart (final ShapeNode shape)
	{
		this.writer.startElement ("mc:AlternateContent");
		this.writer.startElement ("mc:Choice");
		this.writer.writeAttribute ("Requires", drawingTypeName (shape));
	}

	@Override
	public final void writeNoteProperties (final AttributeCollection properties, final boolean force)
	{
		this.footnotePart.writeProperties (properties, force);
		this.endnotePart.writeProperties (properties, force);
	}

	public final void writeShape (final ShapeNode shape)
	{
		DrawingMlWriter.writeEnd (shape, this);
		if (shape.isTopLevel ())
		{
			boolean writeAlternateImage = DrawingMlUtil.needsFallback (shape, this.getComplianceLevel ());
			BodyWriter bodyWriter = this.bodyWriter;
			if (writeAlternateImage)
			{
				this.writeFallback (shape);
				bodyWriter.closeRun (shape.runProperties);
			}
			else if (this.fallbackDepth == 0)
			{
				bodyWriter.closeRun (shape.runProperties);
			}
		}
		if (shape.drawingInfo.getDrawingType () == 6 || shape.drawingInfo.getDrawingType () == 13)
		{
			this.pendingDrawing = null;
		}
	}

	@Override
	public final DocumentModel getModel ()
	{
		return (DocumentModel) this.context.model;
	}

	@Override
	public final void visitOfficeMathEnd (final OfficeMath math)
	{
		XmlWriter w = this.writer;
		w.endElement (false);
		w.nestingDepth--;
	}

	public final int writeDrawingObject (final ShapeNode shape)
	{
		ShapeNode pending = this.pendingDrawing;
		if (pending != null)
		{
			if (shape != pending.getFallbackShape ())
			{
				return 1;
			}
			ShapeNode current = this.pendingDrawing;
			// If VML and DrawingML chart fallbacks are both present, export just the first one
			if (!current.isTopLevel () || current.drawingInfo.getDrawingType () != 13)
			{
				return 1;
			}
		}
		if (shape.drawingInfo.getDrawingType () == 6 || shape.drawingInfo.getDrawingType () == 13)
		{
			this.pendingDrawing = shape;
		}
		if (shape.isTopLevel ())
		{
			boolean writeAlternateImage = DrawingMlUtil.needsFallback (shape, this.getComplianceLevel ());
			BodyWriter bodyWriter = this.bodyWriter;
			if (writeAlternateImage)
			{
				bodyWriter.openRun (shape.runProperties, shape, true);
				this.writeAlternateStart (shape);
			}
			else if (this.fallbackDepth == 0)
			{
				bodyWriter.openRun (shape.runProperties, shape, true);
			}
		}
		DrawingMlWriter.writeStart (shape, this);
		return 0;
	}

	@Override
	public final String getShapeNameById (final int id)
	{
		if (this.styleNameCache == null)
		{
			this.styleNameCache = new IntSet (0);
			Document document = this.getDocument ();
			NodeCollection shapes = new NodeCollection (document, 18, true);
			NodeIterator iterator = new NodeIterator (shapes);
			while (iterator.hasNext ())
			{
				String name = ((ShapeNode) iterator.next ()).getName ();
				if (Util.endsWith (5, name, "_s"))
				{
					this.styleNameCache.put (false, name, MiscUtil.parseShapeId (name));
				}
			}
		}
		return (String) this.styleNameCache.get (id);
	}

	@Override
	public final int visitOfficeMathStart (final OfficeMath math)
	{
		DocxWriterUtil.writeOfficeMathStart (math.properties, math.runProperties, this);
		return 0;
	}

	@Override
	public final String getLinkAttributeName ()
	{
		return "r:href";
	}

	@Override
	public final void visitParagraphEnd (final SectionDefinition paragraph)
	{
		Stack2 markers = (Stack2) MapUtil.get (this.pendingMarkers, paragraph);
		if (markers != null)
		{
			while (markers.size () > 0)
			{
				XmlWriter w = this.writer;
				markers.pop ();
				w.endElement (false);
			}
		}
		this.writer.endElement (false);
	}

	@Override
	public final int getComplianceLevel ()
	{
		return WordVersionInfo.getComplianceLevel (((DocumentModel) this.context.model).saveOptions.versionInfo, this.getExportOptions ());
	}

	@Override
	public final int visitParagraphStart (final SectionDefinition paragraph)
	{
		this.writer.startElement ("w:p");
		this.writer.paragraphRsid = DocxFormat.formatRsid (paragraph.markProperties.getValue (40));
		XmlWriter w = this.writer;
		w.writeAttribute ("w:rsidR", w.paragraphRsid);
		this.writer.writeAttribute ("w:rsidRPr", DocxFormat.formatRsid (paragraph.markProperties.getValue (30)));
		this.writer.writeAttribute ("w:rsidP", DocxFormat.formatRsid (paragraph.props.getValue (1580)));
		if (this.getComplianceLevel () != 0)
		{
			ErrorHandler paraIdMap = this.paraIdMap;
			if (paraIdMap.indexOf (paragraph) >= 0)
			{
				this.writer.writeAttribute ("w14:paraId", Hex.toHex8 (paraIdMap.get (paragraph)));
			}
			else
			{
				int paraId = paragraph.paraId;
				if (paraId > 0)
				{
					this.writer.writeAttribute ("w14:paraId", Hex.toHex8 (paraId));
				}
				int textId = paragraph.textId;
				if (textId > 0)
				{
					this.writer.writeAttribute ("w14:textId", Hex.toHex8 (textId));
				}
			}
		}
		boolean hasDirectFormatting = DocxPropertyWriter.writeParagraphProperties (paragraph.props, this);
		boolean hasMarkFormatting = RunPropertiesWriter.getInstance ().writeParagraphMarkProperties (paragraph.markProperties, paragraph, !hasDirectFormatting, this);
		boolean propertiesOpen = hasDirectFormatting || hasMarkFormatting;
		if (paragraph == this.currentParagraph && !this.section.isEmpty ())
		{
			if (!propertiesOpen)
			{
				this.writer.startElement ("w:pPr");
				propertiesOpen = true;
			}
			DocxPropertyWriter.writeSectionProperties (this.section, this);
		}
		if (propertiesOpen)
		{
			this.writer.endElement (false);
		}
		return 0;
	}

	@Override
	public final void visitRowEnd (final TableRow row)
	{
		this.writer.endElement (false);
	}

	@Override
	public final String addExternalImage (final String url)
	{
		return this.writer.packagePart.relationships.add (RelationshipTypes.get (30, this.context.getRelationshipTypes ().flavor),
			UriUtil.escape (url), true);
	}

	@Override
	public final void visitRowStart (final TableRow row)
	{
		this.writer.startElement ("w:tr");
		if (this.getComplianceLevel () != 0 && this.getExportOptions ().exportParaIds)
		{
			int paraId = row.paraId;
			if (paraId > 0)
			{
				XmlWriter w = this.writer;
				w.writeAttribute ("w14:paraId", Hex.toHex8 (paraId));
			}
			int textId = row.textId;
			if (textId > 0)
			{
				XmlWriter w = this.writer;
				w.writeAttribute ("w14:textId", Hex.toHex8 (textId));
			}
		}
		RowProperties properties = (RowProperties) row.properties.deepClone ();
		if (!row.isFirstRow ())
		{
			AttributeCollection firstRowProperties = ((TableRow) ((Table) row.getParentTable ()).getFirstRow ()).properties;
			ArrayList keys = RowProperties.KEY_SET.toList ();
			int size = keys.size ();
			int index = 0;
			while (index < size)
			{
				Object item = keys.get (index);
				index++;
				int key = (Integer) item;
				PropertyValue value = (PropertyValue) properties.getAttribute (key);
				PropertyValue firstRowValue = (PropertyValue) firstRowProperties.getAttribute (key);
				if (value == null && firstRowValue != null && firstRowValue.getType () != 0 && !firstRowValue.isInherited ())
				{
					properties.setAttribute (key, RowProperties.DEFAULTS.get (key));
					continue;
				}
				// Values that repeat the table-level value are left out
				if (ObjectUtil.areEqual (value, firstRowValue))
				{
					properties.removeAttribute (key);
				}
			}
		}
		TablePropertiesWriter.write (properties, false, false, this);
	}

	@Override
	public final String formatColor (final Color color)
	{
		String value = ColorFormatter.format (color, true, false);
		if (value == null)
		{
			Util.format ("Unsupported color type encountered during {0} export: {1}.", "DOCX",
				"0x".concat (Hex.toHex8 (new Color (~color.getAlpha () & 0xff, color).argb)));
		}
		return value;
	}

	@Override
	public final int visitRun (final Run run)
	{
		if (this.fieldState.isSuppressed ())
		{
			return 0;
		}
		this.bodyWriter.writeRun (run);
		return 0;
	}

	@Override
	public final String getIdAttributeName ()
	{
		return "r:id";
	}

	@Override
	public final void visitShapeEnd (final Shape shape)
	{
		Stack2 pendingRuns = this.pendingRuns;
		if (pendingRuns.size () > 0)
		{
			this.writeShape ((Shape) pendingRuns.pop ());
			return;
		}
		if (shape.markupLanguage == 0)
		{
			this.writeShape (shape);
			return;
		}
		if (shape.hasOpenWrapper ())
		{
			this.writer.endElement (false);
			this.writer.endElement (false);
		}
		VmlShapeWriter.writeEnd (shape, this.writer);
		this.writer.endElement (false);
		if (shape.isOle ())
		{
			shape.isOle ();
			int oleKind = shape.getOleKind ();
			SaveContext context = this.context;
			if (oleKind != -2)
			{
				if (oleKind == 201)
				{
					shape.isActiveXControl ();
					if (shape.getOleObject ().getOleData () == null)
					{
						shape.getOleObject ().getPackage ();
					}
					this.writer.startElement ("w:control");
					Object[] args = new Object[1];
					int index = this.nextUniqueIndex (RelationshipTypes.get (33, context.getRelationshipTypes ().flavor));
					OpcPackage pkg = (OpcPackage) context.pkg;
					PackagePart parentPart = this.writer.packagePart;
					args[0] = index;
					String target = Util.format ("/word/activeX/activeX{0}.xml", args);
					String relationType = RelationshipTypes.get (33, context.getRelationshipTypes ().flavor);
					String partName = parentPart != null ? OpcPackage.combinePath (parentPart.name, target) : target;
					PackagePart activeXPart = new PackagePart (partName, "application/vnd.ms-office.activeX+xml");
					PartCollection parts = pkg.parts;
					String key = activeXPart.name;
					((StringMap) parts.map).put (key, activeXPart);
					String relId = (parentPart != null ? parentPart.relationships : pkg.relationships).add (relationType, activeXPart.name, false);
					String controlName;
					if (shape.isOoxmlControl ())
					{
						shape.getOleObject ().getPackage ();
						OlePackage controlPackage = shape.getOleObject ().getPackage ();
						controlPackage.stream.setPosition (0L);
						Stream partStream = activeXPart.stream;
						Util.copyStream (controlPackage.stream, partStream);
						controlName = controlPackage.name;
					}
					else
					{
						shape.getOleObject ().getOleData ();
						Object[] xmlArgs = new Object[3];
						CompoundFile compoundFile = new CompoundFile (shape.getOleObject ().getOleData ().data);
						activeXPart.relationships.addWithId ("rId1", RelationshipTypes.get (50, context.getRelationshipTypes ().flavor),
							Util.format ("activeX{0}.bin", index), false);
						xmlArgs[0] = compoundFile.getRootEntry ().classId.format ("D").toUpperCase ();
						xmlArgs[1] = Namespaces.get (11, context.getNamespaces ().flavor);
						xmlArgs[2] = Namespaces.get (0, context.getNamespaces ().flavor);
						String xml = Util.format ("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><ax:ocx ax:classid=\"{{{0}}}\" ax:persistence=\"persistStorage\" r:id=\"rId1\" xmlns:ax=\"{1}\" xmlns:r=\"{2}\"/>",
							xmlArgs);
						byte[] xmlBytes = Encoding.getEncoding (65001).getBytes (xml);
						activeXPart.stream.write (xmlBytes, 0, xmlBytes.length);
						PackagePart binaryPart = ((OpcPackage) context.pkg)
							.createPart (activeXPart, Util.format ("/word/activeX/activeX{0}.bin", index), "application/vnd.ms-office.activeX",
								RelationshipTypes.get (50, context.getRelationshipTypes ().flavor));
						compoundFile.save (binaryPart.stream);
						binaryPart.stream.setPosition (0L);
						if (Util.isNotEmpty (shape.getName ()))
						{
							controlName = shape.getName ();
						}
						else
						{
							ControlInfo info = ControlInfo.fromEntry (compoundFile.getRootEntry ());
							controlName = info == null ? Util.format ("OleControl {0}", Integer.valueOf (shape.getId ())) : (String) info.name;
						}
					}
					this.writer.writeAttribute ("r:id", relId);
					this.writer.writeAttributeString ("w:name", controlName);
					this.writer.writeAttributeString ("w:shapeid", DocxFormat.getShapeId (shape));
					this.writer.endElement (false);
				}
			}
			else
			{
				shape.isOleObject ();
				OleObject ole = shape.getOleObject ();
				this.writer.startElement ("o:OLEObject");
				this.writer.writeAttribute ("Type", ole.isLink () && ole.getData () == null ? "Link" : "Embed");
				this.writer.writeAttribute ("ProgID", ole.getProgId ());
				this.writer.writeAttribute ("ShapeID", Util.isNotEmpty (shape.getName ()) ? shape.getName () : DocxFormat.getShapeId (shape));
				this.writer.writeAttribute ("DrawAspect", ((Boolean) ole.getProperty (826)).booleanValue () ? "Icon" : "Content");
				if (ole.isLink () && ole.getData () == null)
				{
					String reference = Util.isNotEmpty (ole.getSourceItem ())
						? Util.format ("{0}!{1}", ole.getSourceFullName (), ole.getSourceItem ())
						: ole.getSourceFullName ();
					String relId = this.writer.packagePart.relationships.add (RelationshipTypes.get (32, context.getRelationshipTypes ().flavor), reference, true);
					this.writer.writeAttribute ("r:id", relId);
					this.writer.writeAttribute ("UpdateMode", ole.isAutoUpdate () ? "Always" : "OnCall");
					XmlWriter w = this.writer;
					int linkType = ole.getLinkType ();
					w.writeElementString ("o:LinkType", VmlEnumNames.LINK_TYPE.getName (linkType, ""));
					this.writer.writeFlag ("o:LockedField", (Boolean) ole.getProperty (4117));
					this.writer.writeElementString ("o:FieldCodes", "\\f " + ((Integer) ole.getProperty (4119)).intValue ());
				}
				else
				{
					this.writer.writeAttribute ("ObjectID", ole.getFormat ().getObjectId ());
					if (ole.getOleData () != null)
					{
						PackagePart embeddedPart = this.addEmbeddedPart (ole, "oleObject", RelationshipTypes.get (32, context.getRelationshipTypes ().flavor));
						new CompoundFile (ole.getOleData ().data).save (embeddedPart.stream);
					}
					else if (ole.getPackage () != null)
					{
						PackagePart embeddedPart = this.addEmbeddedPart (ole, "ooxmlPackage", RelationshipTypes.get (34, context.getRelationshipTypes ().flavor));
						ole.getPackage ().stream.setPosition (0L);
						Util.copyStream (ole.getPackage ().stream, embeddedPart.stream);
						embeddedPart.stream.setPosition (0L);
					}
				}
				this.writer.endElement (false);
			}
		}
		if (shape.isTopLevel ())
		{
			this.writeDrawingEnd (shape);
		}
		if (shape.hasHyperlink ())
		{
			this.fieldState.endHyperlink ();
		}
	}

	@Override
	public final int visitShapeStart (Shape shape)
	{
		byte markupLanguage = shape.markupLanguage;
		FieldWriter fieldState = this.fieldState;
		if (markupLanguage == 0)
		{
			// A shape that starts a HYPERLINK field gets the field's link attributes
			if (!Util.isNotEmpty (shape.getHyperlinkAddress ()) && ((Stack2) fieldState.openFields).size () > 0)
			{
				OpenField field = fieldState.getCurrentField ();
				if (field.fieldType == 88)
				{
					FieldStartChar start = (FieldStartChar) field.getFieldInfo ().range.start;
					if (shape.parentNode == start)
					{
						shape = (Shape) shape.deepClone (true);
						HyperlinkCode code = HyperlinkCode.parse (fieldState.getCurrentField ().getFieldInfo ().range.getCode ());
						shape.setAttribute (898, UriUtil.combineAddress ((String) code.address, (String) code.subAddress));
						if (Util.isNotEmpty ((String) code.screenTip))
						{
							shape.setAttribute (4120, (String) code.screenTip);
						}
						if (Util.isNotEmpty ((String) code.target))
						{
							shape.setAttribute (909, (String) code.target);
						}
					}
				}
			}
			return this.writeDrawingObject (shape);
		}
		CompatibilitySettings compatibility = this.document.settings.compatibility;
		boolean compatibilityMode = compatibility.compatibilityModeSet && compatibility.compatibilityMode >= 12;
		if (shape.isTopLevel () && shape.isImage () && shape.needsConversion () && !shape.converted && compatibilityMode)
		{
			Shape converted = ShapeConverter.convert (shape, false, false, (DocumentModel) this.context.model);
			this.pendingRuns.push (converted);
			return this.writeDrawingObject (converted);
		}
		if (shape.hasHyperlink ())
		{
			fieldState.beginHyperlink (UriUtil.getAddress (shape.getHyperlinkAddress ()), UriUtil.getSubAddress (shape.getHyperlinkAddress ()),
				shape.getScreenTip (), shape.getTarget (), null, true);
		}
		if (shape.isTopLevel ())
		{
			this.writeDrawingStart (shape);
		}
		VmlShapeWriter.writeStart (shape, false, this.writer, this);
		return 0;
	}

	@Override
	public final void visitHeaderFooter (final HeaderFooter headerFooter)
	{
		if (!headerFooter.isLinkedToPrevious ())
		{
			String target;
			String contentType;
			String rootName;
			String referenceName;
			if (headerFooter.isHeader ())
			{
				target = Util.format ("header{0}.xml", ++this.headerCount);
				contentType = "application/vnd.openxmlformats-officedocument.wordprocessingml.header+xml";
				rootName = "w:hdr";
				referenceName = "w:headerReference";
			}
			else
			{
				target = Util.format ("footer{0}.xml", ++this.footerCount);
				contentType = "application/vnd.openxmlformats-officedocument.wordprocessingml.footer+xml";
				rootName = "w:ftr";
				referenceName = "w:footerReference";
			}
			boolean isHeader = headerFooter.isHeader ();
			SaveContext context = this.context;
			String relationType = isHeader ? RelationshipTypes.get (12, context.getRelationshipTypes ().flavor)
				: RelationshipTypes.get (13, context.getRelationshipTypes ().flavor);
			PackagePart mainPart = this.mainPart;
			OpcPackage pkg = (OpcPackage) this.context.pkg;
			String partName = mainPart != null ? OpcPackage.combinePath (mainPart.name, target) : target;
			PackagePart part = new PackagePart (partName, contentType);
			PartCollection parts = pkg.parts;
			String key = part.name;
			((StringMap) parts.map).put (key, part);
			String relId = (mainPart != null ? mainPart.relationships : pkg.relationships).add (relationType, part.name, false);
			int compliance = this.getComplianceLevel ();
			int version = this.getWordVersion ();
			XmlWriter headerPart = new XmlWriter (part, compliance, version);
			headerPart.startPart (rootName);
			this.pushWriter (headerPart);
			headerFooter.acceptChildren (this);
			this.popWriter ();
			headerPart.close ();
			XmlWriter w = this.writer;
			w.startElement (referenceName);
			w.writeAttributeString ("w:type", StoryTypeNames.getName (HeaderFooterUtil.toStoryType (headerFooter.type), true));
			w.writeAttributeString ("r:id", relId);
			w.endElement (false);
		}
	}

	@Override
	public final void visitSmartTagEnd (final SmartTag smartTag)
	{
		this.writer.endElement (false);
	}

	@Override
	public final String addImage (byte[] data)
	{
		SaveContext context = this.context;
		ByteArrayKey key = new ByteArrayKey (data);
		String name = (String) ((Cache) context.imageCache).get (key);
		if (!Util.isNotEmpty (name))
		{
			int type = ImageUtil.detectType (data);
			if (type == 0)
			{
				MemoryStream stream = new MemoryStream (data, true);
				boolean compressed;
				try
				{
					compressed = ImageUtil.isCompressed (stream);
				}
				finally
				{
					stream.close ();
				}
				if (compressed)
				{
					data = ImageUtil.readAll (new DecompressStream (new MemoryStream (data, true), 1), data.length);
					type = 7;
				}
			}
			String contentType = ImageTypes.getMimeType (type);
			if (!Util.isNotEmpty (contentType))
			{
				contentType = "image/unknown";
			}
			String extension = ImageTypes.getExtension (type);
			if (!Util.isNotEmpty (extension))
			{
				extension = "bin";
			}
			byte[] output;
			if (type != 0 && type != 34 && type != 37 && type != 43 && type != 44)
			{
				switch (type)
				{
				case 2:
				case 3:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					output = data;
					break;
				case 4:
					output = MiscUtil.compressToPcz (data);
					extension = "pcz";
					contentType = "image/x-pcz";
					break;
				default:
					throw new IllegalStateException ("Unrecognized image type encountered during DOCX export.");
				}
			}
			else
			{
				output = data;
			}
			name = Util.format ("/word/media/image{0}.{1}", this.nextUniqueIndex (RelationshipTypes.get (30, context.getRelationshipTypes ().flavor)), extension);
			PackagePart part = new PackagePart (name, contentType);
			PartCollection parts = ((OpcPackage) context.pkg).parts;
			String partKey = part.name;
			((StringMap) parts.map).put (partKey, part);
			part.stream.write (output, 0, output.length);
			ByteArrayKey cacheKey = new ByteArrayKey (data);
			((Cache) context.imageCache).put (cacheKey, name, true);
		}
		return this.writer.packagePart.relationships.add (RelationshipTypes.get (30, context.getRelationshipTypes ().flavor), name, false);
	}

	@Override
	public final void visitSmartTagStart (final SmartTag smartTag)
	{
		XmlWriter w = this.writer;
		w.startElement ("w:smartTag");
		w.writeAttribute ("w:uri", smartTag.uri);
		w.writeAttribute ("w:element", smartTag.element);
		NamedValueCollection properties = smartTag.properties;
		if (properties.map.count == 0)
		{
			return;
		}
		w.startElement ("w:smartTagPr");
		for (SmartTagAttribute attribute : (Iterable<SmartTagAttribute>) properties)
		{
			w.startElement ("w:attr");
			w.writeAttribute ("w:uri", attribute.uri);
			w.writeAttribute ("w:name", attribute.name);
			w.writeAttribute ("w:val", attribute.value);
			w.endElement (false);
		}
		w.endElement (false);
	}

	@Override
	public final int visitInlineRun (final InlineRun run)
	{
		this.bodyWriter.writeRun (run);
		return 0;
	}

	@Override
	public final ArrayList getPendingItems ()
	{
		XmlWriter w = this.writer;
		if (w.pendingItems == null)
		{
			w.pendingItems = new ArrayList<> ();
		}
		return w.pendingItems;
	}

	@Override
	public final void visitFieldNodeEnd (final FieldNode field)
	{
		XmlWriter w = this.writer;
		int placeholderIndex = DocxWriterUtil.writeFieldCode (field, this);
		w.endElement (false);
		w.endElement (false);
		DocxWriterUtil.writeFieldEnd (field, w, placeholderIndex);
	}

	@Override
	public final void writeRunExtensions (final ExportWriter target, final RunProperties properties)
	{
		DocxExporter exporter = (DocxExporter) target;
		if (exporter.getComplianceLevel () != 0)
		{
			XmlWriter w = target.getWriter ();
			Object glow = properties.getAttribute (810);
			if (!isUnset (glow))
			{
				DrawingMlUtil.writeGlow ((GlowEffect) glow, exporter, true);
			}
			Object shadow = properties.getAttribute (815);
			if (!isUnset (shadow))
			{
				DrawingMlUtil.writeShadow ((ShadowEffect) shadow, exporter, true);
			}
			Object reflection = properties.getAttribute (820);
			if (!isUnset (reflection))
			{
				DrawingMlUtil.writeReflection ((ReflectionEffect) reflection, exporter, true);
			}
			Object outline = properties.getAttribute (825);
			if (!isUnset (outline))
			{
				DrawingMlUtil.writeOutline ("w14:textOutline", (LineFormat) outline, exporter);
			}
			Object fill = properties.getAttribute (830);
			if (!isUnset (fill))
			{
				w.startElement ("w14:textFill");
				DrawingMlUtil.writeFill ((FillFormat) fill, exporter, true);
				w.endElement (false);
			}
			Object scene3D = properties.getAttribute (835);
			if (!isUnset (scene3D))
			{
				Scene3DWriter.writeScene3D ("w14", (Scene3D) scene3D, exporter, false);
			}
			Object shape3D = properties.getAttribute (840);
			if (!isUnset (shape3D))
			{
				Scene3DWriter.writeShape3D ("w14", (Shape3D) shape3D, exporter, false);
			}
			Object ligatures = properties.getAttribute (850);
			if (ligatures != null)
			{
				int value = (Integer) ligatures;
				String ligaturesValue;
				if (value == 0)
				{
					ligaturesValue = "none";
				}
				else if (value == 15)
				{
					ligaturesValue = "all";
				}
				else
				{
					StringBuilder builder = new StringBuilder ();
					if ((value & 1) != 0)
					{
						builder.append ("Standard");
					}
					if ((value & 2) != 0)
					{
						builder.append ("Contextual");
					}
					if ((value & 4) != 0)
					{
						builder.append ("Historical");
					}
					if ((value & 8) != 0)
					{
						builder.append ("Discretional");
					}
					Object[] args = new Object[2];
					String combined = builder.toString ();
					args[0] = combined.substring (0, 1).toLowerCase ();
					args[1] = combined.substring (1);
					ligaturesValue = Util.format ("{0}{1}", args);
				}
				w.writeValElement ("w14:ligatures", ligaturesValue);
			}
			Object numberForm = properties.getAttribute (855);
			String defaultValue = "default";
			if (numberForm != null)
			{
				int value = (Integer) numberForm;
				w.writeValElement ("w14:numForm",
					value != 0 ? value != 1 ? value != 2 ? "" : "oldStyle" : "lining" : "default");
			}
			Object numberSpacing = properties.getAttribute (860);
			if (numberSpacing != null)
			{
				int value = (Integer) numberSpacing;
				w.writeValElement ("w14:numSpacing",
					value != 0 ? value != 1 ? value != 2 ? "" : "tabular" : "proportional" : defaultValue);
			}
			Object stylisticSets = properties.getAttribute (865);
			if (stylisticSets != null)
			{
				int value = (Integer) stylisticSets;
				if (value == 0)
				{
					w.writeRaw ("<w14:stylisticSets xmlns:w14=\"http://schemas.microsoft.com/office/word/2010/wordml\" />",
						false);
				}
				else
				{
					w.startElement ("w14:stylisticSets");
					for (int flag = 1; flag <= 524288; flag <<= 1)
					{
						if ((value & flag) != 0)
						{
							String setId;
							if (flag != 1)
							{
								if (flag != 2)
								{
									switch (flag)
									{
									case 4:
										setId = "3";
										break;
									case 8:
										setId = "4";
										break;
									case 16:
										setId = "5";
										break;
									case 32:
										setId = "6";
										break;
									case 64:
										setId = "7";
										break;
									case 128:
										setId = "8";
										break;
									case 256:
										setId = "9";
										break;
									case 512:
										setId = "10";
										break;
									case 1024:
										setId = "11";
										break;
									case 2048:
										setId = "12";
										break;
									case 4096:
										setId = "13";
										break;
									case 8192:
										setId = "14";
										break;
									case 16384:
										setId = "15";
										break;
									case 32768:
										setId = "16";
										break;
									case 65536:
										setId = "17";
										break;
									case 131072:
										setId = "18";
										break;
									case 262144:
										setId = "19";
										break;
									case 524288:
										setId = "20";
										break;
									default:
										setId = "0";
										break;
									}
								}
								else
								{
									setId = "2";
								}
							}
							else
							{
								setId = "1";
							}
							w.writeElementWithAttributes ("w14:styleSet", "w14:id", setId);
						}
					}
					w.endElement (false);
				}
			}
			if (properties.hasAttribute (870))
			{
				w.writeOptionalFlag ("w14:cntxtAlts", (Boolean) properties.getAttribute (870));
			}
		}
	}

	@Override
	public final void visitFieldEnd (final FieldEnd fieldEnd)
	{
		int index = fieldEnd.fieldIndex;
		FieldBegin fieldBegin = (FieldBegin) this.fieldBegins.get (index);
		FieldNode field;
		if (fieldBegin != null)
		{
			field = fieldBegin.getField ();
		}
		else
		{
			field = null;
		}
		if (field != null && fieldBegin != null && FieldNode.isMatching (fieldBegin, fieldEnd))
		{
			XmlWriter w = this.writer;
			int placeholderIndex = DocxWriterUtil.writeFieldCode (field, this);
			w.endElement (false);
			w.endElement (false);
			DocxWriterUtil.writeFieldEnd (field, w, placeholderIndex);
		}
	}

	public abstract void writeDocumentBody ();

	public abstract PackagePart createMainPart ();
}
