/*
 * Reads one structured document tag (sdt) element from the parse cursor into a FieldNode. Its
 * sdtPr children choose the control type and set the alias, tag, lock, data binding, color and
 * other options; sdtEndPr gives the end run properties; sdtContent goes to a reader chosen by
 * mode. Element and attribute names are matched through TAG_NAMES, whose positions are the private
 * index constants. Block-level fields join a shared ParseContext, and when the outermost one ends,
 * the paragraphs and tables gathered for its fields are moved into their containers and the
 * context is cleared. Other fields pop a build key from the node stack and take in pending
 * markers.
 */
package document;

import app.util.ArrayUtil2;
import app.util.DateValue;
import app.util.Languages;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.Maps;
import app.util.NameIndex;
import app.util.Stack2;
import app.util.StringUtil2;
import app.util.ValueParsers;
import app.util.XmlToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class SdtParser {
    /**
     * Each name's position equals its constant below (sdtContent 0 through docPart 58, 59 names in
     * all), and every switch compares indexOf results against those constants. A name can be added
     * or removed only together with renumbering the constants after it.
     */
    public static final NameIndex TAG_NAMES = new NameIndex(new String[] {
    		"sdtContent", "sdtPr", "sdtEndPr", "rPr", "alias",
    		"bibliography", "citation", "comboBox",
    		"dataBinding", "date", "docPartList",
    		"docPartObj", "dropDownList", "equation", "group", "id", "label", "lock",
    		"picture", "placeholder", "richText",
    		"showingPlcHdr", "tabIndex", "tag",
    		"temporary", "text", "repeatingSection", "repeatingSectionItem",
    		"color", "appearance", "webExtensionCreated", "webExtensionLinked",
    		"entityPicker", "val", "themeColor", "themeShade", "themeTint",
    		"sectionTitle", "doNotAllowInsertDeleteSection", "checked",
            "checkedState", "uncheckedState", "lastValue", "listItem",
            "displayText", "value", "prefixMappings", "storeItemID", "xpath",
            "storeItemChecksum", "fullDate", "calendar", "dateFormat", "lid",
            "storeMappedDataAs", "docPartCategory", "docPartGallery",
            "docPartUnique", "docPart" });

    /**
     * Positions in TAG_NAMES; each value must match its name's index in that array, or the
     * switches below read the wrong element.
     */
    private static final int SDTCONTENT = 0;
    private static final int SDTPR = 1;
    private static final int SDTENDPR = 2;
    private static final int RPR = 3;
    private static final int ALIAS = 4;
    private static final int BIBLIOGRAPHY = 5;
    private static final int CITATION = 6;
    private static final int COMBOBOX = 7;
    private static final int DATA_BINDING = 8;
    private static final int DATE = 9;
    private static final int DOCPARTLIST = 10;
    private static final int DOCPARTOBJ = 11;
    private static final int DROPDOWNLIST = 12;
    private static final int EQUATION = 13;
    private static final int GROUP = 14;
    private static final int ID = 15;
    private static final int LABEL = 16;
    private static final int LOCK = 17;
    private static final int PICTURE = 18;
    private static final int PLACEHOLDER = 19;
    private static final int RICHTEXT = 20;
    private static final int SHOWINGPLCHDR = 21;
    private static final int TABINDEX = 22;
    private static final int TAG = 23;
    private static final int TEMPORARY = 24;
    private static final int TEXT = 25;
    private static final int REPEATINGSECTION = 26;
    private static final int REPEATINGSECTIONITEM = 27;
    private static final int COLOR = 28;
    private static final int APPEARANCE = 29;
    private static final int WEBEXTENSIONCREATED = 30;
    private static final int WEBEXTENSIONLINKED = 31;
    private static final int ENTITYPICKER = 32;
    private static final int VAL = 33;
    private static final int THEMECOLOR = 34;
    private static final int THEMESHADE = 35;
    private static final int THEMETINT = 36;
    private static final int SECTIONTITLE = 37;
    private static final int DONOTALLOWINSERTDELETESECTION = 38;
    private static final int CHECKED = 39;
    private static final int CHECKEDSTATE = 40;
    private static final int UNCHECKEDSTATE = 41;
    private static final int LASTVALUE = 42;
    private static final int LISTITEM = 43;
    private static final int DISPLAYTEXT = 44;
    private static final int VALUE = 45;
    private static final int PREFIXMAPPINGS = 46;
    private static final int STOREITEMID = 47;
    private static final int XPATH = 48;
    private static final int STOREITEMCHECKSUM = 49;
    private static final int FULLDATE = 50;
    private static final int CALENDAR = 51;
    private static final int DATEFORMAT = 52;
    private static final int LID = 53;
    private static final int STOREMAPPEDDATAAS = 54;
    private static final int DOCPARTCATEGORY = 55;
    private static final int DOCPARTGALLERY = 56;
    private static final int DOCPARTUNIQUE = 57;
    private static final int DOCPART = 58;

    /**
     * Decides where sdtContent and unrecognised sdt children go: 1 uses contentHandler, 2 the row
     * content reader, and 3 and 4 pass tagHandler to the nested or run content readers. The mode
     * is also passed to each FieldNode's constructor.
     */
    public final int mode;
    public final BodyReader contentHandler;
    public final ContentTarget tagHandler;

    public SdtParser(BodyReader contentHandler, int mode, ContentTarget tagHandler) {
        this.contentHandler = contentHandler;
        this.mode = mode;
        this.tagHandler = tagHandler;
    }

    /**
     * Gives the field a new TextSdt (rich or plain) and sets its multiLine flag from the element's
     * multiLine attribute; without that attribute the flag keeps TextSdt's own default.
     */
    public static void readMultiLine(DocumentController controller, FieldNode node, boolean richText) {
        TextSdt data = new TextSdt(richText);
        node.control = data;
        ParseCursor cursor = controller.getStyles();
        while (cursor.nextAttribute(true)) {
            XmlToken token = (XmlToken) cursor.current;
            if ("multiLine".equals(token.getName())) {
                data.multiLine = cursor.attributeAsBoolean();
            }
        }
    }

    /**
     * Fills a combo box or drop-down list control: the element's lastValue attribute is kept, each
     * listItem child with a non-empty value becomes an entry, and the entry whose display text
     * equals lastValue is selected.
     */
    public static void readListItems(DocumentController controller, ListSdt data) {
        ParseCursor cursor = controller.getStyles();
        String v = "";
        XmlToken token;
        while (true) {
            // The token is taken before the more test, so after the last nextAttribute call token
            // still holds the cursor's current token; its name then bounds the child loop below.
            boolean more = cursor.nextAttribute(true);
            token = (XmlToken) cursor.current;
            if (!more)
                break;
            // Only lastValue is read among the element's own attributes; if it repeats, the last
            // one wins.
            if (TAG_NAMES.indexOf(token.getName()) != LASTVALUE)
                continue;
            v = token.getValue();
        }
        cursor.endAttributes();
        String name = token.getName();
        while (cursor.nextChild(0, name)) {
            // This checks the current child's token.
            if (TAG_NAMES.indexOf(((XmlToken) cursor.current).getName()) != LISTITEM) {
                cursor.skip();
                continue;
            }
            // A fresh cursor from getStyles reads the listItem's displayText and value attributes;
            // other attributes are ignored.
            ParseCursor itemCursor = controller.getStyles();
            String value = "";
            String displayText = "";
            while (itemCursor.nextAttribute(true)) {
                XmlToken subToken = (XmlToken) itemCursor.current;
                switch (TAG_NAMES.indexOf(subToken.getName())) {
                case DISPLAYTEXT:
                    displayText = subToken.getValue();
                    break;
                case VALUE:
                    value = subToken.getValue();
                    break;
                }
            }
            // An item with an empty value is dropped even when it has display text: displayText
            // "Red" with value "" adds nothing. An empty displayText is kept.
            if (StringUtil2.isNotEmpty(value)) {
                ListItems sdtList = data.items;
                ListItem item = new ListItem(displayText, value);
                ListUtil.add(sdtList.entries, item);
            }
        }
        // lastValue is stored even when empty; selection is only tried for a non-empty value.
        data.items.lastValue = v;
        if (StringUtil2.isNotEmpty(v)) {
            ListItems sdtList = data.items;
            int index = -1;
            // Matching is by display text and the first match wins. With entries ("A","1") and
            // ("B","2"), lastValue "B" selects index 1, while lastValue "2" selects nothing.
            for (int i = 0; i < sdtList.entries.size(); i++) {
                ListItem candidate = sdtList.get(i);
                if (StringUtil2.areEqual(candidate.displayText, v)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0)
                sdtList.select(sdtList.get(index));
        }
    }

    /**
     * Reads the docPartCategory and docPartGallery val attributes and the docPartUnique boolean
     * into the doc part control; any other child is skipped.
     */
    public static void readDateOptions(DocumentController controller, DocPartSdt data) {
        ParseCursor cursor = controller.getStyles();
        // The current element's name bounds nextChild, so the loop ends at that element's close.
        String name = ((XmlToken) cursor.current).getName();
        while (cursor.nextChild(0, name)) {
            XmlToken token = (XmlToken) cursor.current;
            switch (TAG_NAMES.indexOf(token.getName())) {
            case DOCPARTCATEGORY: data.category = cursor.attribute("val", null); break;
            case DOCPARTGALLERY: data.gallery = cursor.attribute("val", null); break;
            case DOCPARTUNIQUE: data.unique = cursor.readBoolean(); break;
            default: cursor.skip(); break;
            }
        }
    }

    /**
     * Parses one sdt element into a FieldNode. Block-level fields (level 1) are attached and
     * tracked in the block scope, while other levels are tracked in activeItems and their build
     * keys.
     */
    public final void parseSdt(DocumentController controller) {

        // The mode given here decides the field's level, which steers block attachment, context
        // tracking and cleanup below.
        FieldNode inputField = new FieldNode(controller.getDocument(), this.mode);

        // Only a block-level field is made a child of the current node and becomes the current
        // node, so the block content read below lands inside it; endNode(28) after the loop closes
        // it again.
        if (inputField.level == 1) {
            controller.currentNode.addChild(inputField);
            controller.currentNode = inputField;
        }
        
        BuildState state = controller.state;
        // The first block-level field seen while no field is active becomes activeField and starts
        // context.fields. A block field read while another is active is not added here.
        if (inputField.level == 1) {
        	ParseContext context = (ParseContext) state.parseContext;
        	if (context.activeField == null) {
        		context.activeField = inputField;
        		ListUtil.add((ArrayList) context.fields, inputField);
        	}
        } else {
        	// Non-block fields are recorded in state.activeItems instead.
        	ListUtil.add((ArrayList) state.activeItems, inputField);
        }
        
        // The field keeps a copy of the layout state's properties in a slot chosen by type.
        // ElementProperties of kind 1 go to slot 12 and other kinds to 14; ParagraphProperties of
        // kind 0 go to 13 and kind 1 to 15, while any other kind adds nothing. The copy keeps
        // later changes to the layout state from reaching the field.
        ResourceTable overrideStyles = controller.layoutState;
        if (overrideStyles != null) {
            ElementProperties elem1 = (ElementProperties) (ElementProperties.class.isInstance(overrideStyles) ? overrideStyles : null);
            if (elem1 != null) {
                if (elem1.kind == 1) {
                    ElementProperties paraStyles = (ElementProperties) elem1.copy();
                    inputField.properties.set(12, paraStyles);
                } else {
                    ElementProperties paraStyles = (ElementProperties) elem1.copy();
                    inputField.properties.set(14, paraStyles);
                }
            } else {
                ParagraphProperties elem2 = (ParagraphProperties) (ParagraphProperties.class.isInstance(overrideStyles) ? overrideStyles : null);
                if (elem2 != null) {
                    int type = elem2.kind;
                    if (type == 0) {
                        ParagraphProperties paraStyles = (ParagraphProperties) elem2.copy();
                        inputField.properties.set(13, paraStyles);
                    } else if (type == 1) {
                        ParagraphProperties paraStyles = (ParagraphProperties) elem2.copy();
                        inputField.properties.set(15, paraStyles);
                    }
                }
            }
        }

        // Every case either reads or skips its element and continues; only sdtContent breaks out
        // of the switch to reach the content reading after it.
        ParseCursor cursor = controller.getStyles();
		while (cursor.nextChild(0, "sdt")) {
            XmlToken token = (XmlToken) cursor.current;
            switch(TAG_NAMES.indexOf(token.getName())) {
            case SDTCONTENT:
            	// Break leaves the switch so the content reading below handles this child.
            	break;
            case SDTPR: {
                // A separate cursor walks the sdtPr children, so the outer cursor resumes after
                // sdtPr.
                ParseCursor propCursor = controller.getStyles();
                while (propCursor.nextChild(0, "sdtPr")) {
                    XmlToken propToken = (XmlToken) propCursor.current;
                    String namespace = propToken.getNamespace();
                    CompatTracker compat = controller.compat;
                    // the checkbox control is read from an extension namespace
                    if (StringUtil2.areEqual(namespace, Namespaces.uri(20, compat.mode == 2)) && "checkbox".equals(propToken.getName())) {
                        CheckBoxSdt checkBox = new CheckBoxSdt();
                        // Extension-only elements mark the compatibility tracker;
                        // repeatingSection, repeatingSectionItem, color, appearance, both
                        // webExtension flags and entityPicker do the same below, and a data
                        // binding from namespace 21 does too.
                        compat.markExtended();
                        inputField.control = checkBox;
                        ParseCursor boxCursor = controller.getStyles();
                        while (boxCursor.nextChild(0, "checkbox")) {
                            XmlToken boxToken = (XmlToken) boxCursor.current;
                            switch (TAG_NAMES.indexOf(boxToken.getName())) {
                            case CHECKED:
                                // Any non-zero integer counts as checked: "1" gives true and "0"
                                // gives false.
                                checkBox.checked = boxCursor.readInt() != 0;
                                break;
                            case CHECKEDSTATE:
                            case UNCHECKEDSTATE: {
                                // Both states are parsed alike: the font defaults to "" and the
                                // symbol is the hex val attribute; the element name then picks the
                                // checked or unchecked slot.
                                String font = boxCursor.attribute("font", "");
                                int symbol = ValueParsers.parseHex(boxCursor.attribute("val", null));
                                if ("checkedState".equals(boxToken.getName())) {
                                    checkBox.checkedState = new CheckBoxSymbol(font, symbol);
                                    break;
                                }
                                checkBox.uncheckedState = new CheckBoxSymbol(font, symbol);
                                break;
                            }
                            default:
                                boxCursor.skip();
                                continue;
                            }
                        }
                    }
                    // Each recognised sdtPr child either sets a field property or installs a
                    // control; when several control elements appear, the last one read replaces
                    // the earlier ones.
                    switch (TAG_NAMES.indexOf(propToken.getName())) {
                    case RPR:
                        WordReaders.runProperties.readInto(controller, inputField.properties);
                        continue;
                    case ALIAS: {
                        // The alias val is passed through checkNotNull before it is stored.
                        String alias = propCursor.attribute("val", null);
                        ArrayUtil2.checkNotNull(alias, "value");
                        inputField.alias = alias;
                        continue;
                    }
                    case BIBLIOGRAPHY:
                        // Controls with no options of their own are SimpleSdt codes: picture 1,
                        // group 2, equation 3, entity picker 4, citation 6, bibliography 7, and
                        // repeating section item 0.
                        inputField.control = new SimpleSdt(7);
                        continue;
                    case CITATION:
                        inputField.control = new SimpleSdt(6);
                        continue;
                    case COMBOBOX: {
                        // A combo box is ListSdt(1) and a drop-down list ListSdt(0); both are
                        // filled by readListItems.
                        ListSdt list = new ListSdt(1);
                        inputField.control = list;
                        readListItems(controller, list);
                        continue;
                    }
                    case DATA_BINDING: {
                        String bindingNamespace = propToken.getNamespace();
                        ParseCursor attributes = controller.getStyles();
                        String xpath = "";
                        String storeItemId = "";
                        String prefixMappings = "";
                        String checksum = "";
                        // All binding attributes are gathered first, so their order does not
                        // matter; unknown attributes are ignored and an attribute left at ""
                        // counts as absent.
                        while (attributes.nextAttribute(true)) {
                            XmlToken attribute = (XmlToken) attributes.current;
                            switch (TAG_NAMES.indexOf(attribute.getName())) {
                            case PREFIXMAPPINGS:
                                prefixMappings = attribute.getValue();
                                break;
                            case STOREITEMID:
                                storeItemId = attribute.getValue();
                                break;
                            case XPATH:
                                xpath = attribute.getValue();
                                break;
                            case STOREITEMCHECKSUM:
                                checksum = attribute.getValue();
                                break;
                            default:
                                break;
                            }
                        }
                        if (StringUtil2.areEqual(bindingNamespace, Namespaces.uri(21, compat.mode == 2))) {
                            compat.markExtended();
                        }
                        // The binding is set only when an xpath is present; the checksum below is
                        // stored even without one.
                        if (StringUtil2.isNotEmpty(xpath)) {
                            DataBinding binding = inputField.dataBinding;
                            // A missing or empty prefixMappings is stored as "".
                            if (!StringUtil2.isNotEmpty(prefixMappings)) {
                                prefixMappings = "";
                            }
                            binding.prefixMappings = prefixMappings;
                            binding.xpath = xpath;
                            FontInfo storeItem;
                            // An empty id skips the lookup and leaves storeItem null.
                            if (StringUtil2.isNotEmpty(storeItemId)) {
                                storeItem = binding.findStoreItem(storeItemId);
                            } else {
                                storeItem = null;
                            }
                            binding.storeItem = storeItem;
                            // a resolved store item replaces its id
                            if (storeItem != null) {
                                storeItemId = "";
                            }
                            binding.storeItemId = storeItemId;
                        }
                        if (StringUtil2.isNotEmpty(checksum)) {
                            inputField.dataBinding.checksum = checksum;
                        }
                        continue;
                    }
                    case DATE: {
                        // The date control is installed before reading, so its initial fullDate,
                        // format and lid are what the read values are compared against.
                        ParseCursor attributes = controller.getStyles();
                        DateSdt date = new DateSdt();
                        inputField.control = date;
                        XmlToken attribute;
                        while (true) {
                            boolean more = attributes.nextAttribute(true);
                            attribute = (XmlToken) attributes.current;
                            if (!more)
                                break;
                            if (TAG_NAMES.indexOf(attribute.getName()) != FULLDATE)
                                continue;
                            // A fullDate attribute that differs from the control's current date by
                            // DateValue.equal marks the control changed.
                            DateValue fullDate = ValueParsers.parseDate(attribute.getValue());
                            if (!DateValue.equal(date.fullDate, fullDate)) {
                                date.changed = true;
                            }
                            date.fullDate = fullDate;
                        }
                        // The date element's attributes are finished before its children
                        // (calendar, dateFormat, lid, storeMappedDataAs) are read.
                        attributes.endAttributes();
                        String dateName = attribute.getName();
                        while (attributes.nextChild(0, dateName)) {
                            // The switch tests each child's own token.
                            switch (TAG_NAMES.indexOf(((XmlToken) attributes.current).getName())) {
                            case CALENDAR: {
                                String calendar = attributes.attribute("val", null);
                                date.calendar = SdtEnums.calendars.parse(10, calendar);
                                continue;
                            }
                            case DATEFORMAT: {
                                String format = attributes.attribute("val", null);
                                if (!StringUtil2.areEqual(date.dateFormat, format)) {
                                    date.changed = true;
                                }
                                date.dateFormat = format;
                                continue;
                            }
                            case LID: {
                                // The lid val is parsed by Languages.parseId; a value different
                                // from the current lid marks the control changed, like dateFormat
                                // above.
                                int lid = Languages.parseId(attributes.attribute("val", null), true);
                                if (date.lid != lid) {
                                    date.changed = true;
                                }
                                date.lid = lid;
                                continue;
                            }
                            case STOREMAPPEDDATAAS: {
                                String storage = attributes.attribute("val", null);
                                date.storageType = SdtEnums.storageTypes.parse(1, storage);
                                continue;
                            }
                            default:
                                attributes.skip();
                                continue;
                            }
                        }
                        // changed is cleared after reading, so a date control just loaded from the
                        // file is never left marked as changed.
                        date.changed = false;
                        continue;
                    }
                    case DOCPARTLIST: {
                        // docPartList is DocPartSdt(1) and docPartObj DocPartSdt(0); both read
                        // category, gallery and unique the same way.
                        DocPartSdt docPart = new DocPartSdt(1);
                        inputField.control = docPart;
                        readDateOptions(controller, docPart);
                        continue;
                    }
                    case DOCPARTOBJ: {
                        DocPartSdt docPart = new DocPartSdt(0);
                        inputField.control = docPart;
                        readDateOptions(controller, docPart);
                        continue;
                    }
                    case DROPDOWNLIST: {
                        ListSdt list = new ListSdt(0);
                        inputField.control = list;
                        readListItems(controller, list);
                        continue;
                    }
                    case EQUATION:
                        inputField.control = new SimpleSdt(3);
                        continue;
                    case GROUP:
                        inputField.control = new SimpleSdt(2);
                        continue;
                    case ID: {
                        // The field stores whatever the owner's id registry returns from reserve
                        // for the file's id.
                        int id = propCursor.readInt();
                        inputField.id = inputField.getOwner().getIdRegistry().reserve(id);
                        continue;
                    }
                    case LABEL:
                        inputField.label = propCursor.readInt();
                        // hasLabel records that a label element was read, apart from the label's
                        // value.
                        inputField.hasLabel = true;
                        continue;
                    case LOCK: {
                        String lock = propCursor.attribute("val", null);
                        // Lock type 2 sets both flags, 3 only sdtLocked, 1 only contentLocked, and
                        // any other value neither.
                        int lockType = SdtEnums.lockTypes.parse(0, lock);
                        inputField.sdtLocked = lockType == 3 || lockType == 2;
                        inputField.contentLocked = lockType == 1 || lockType == 2;
                        continue;
                    }
                    case PICTURE:
                        inputField.control = new SimpleSdt(1);
                        continue;
                    case PLACEHOLDER: {
                        ParseCursor placeholderCursor = controller.getStyles();
                        // Each docPart child with a non-empty val replaces the placeholder, so the
                        // last one wins; an empty val keeps the previous value.
                        while (placeholderCursor.nextChild(0, "placeholder")) {
                            if (TAG_NAMES.indexOf(((XmlToken) placeholderCursor.current).getName()) != DOCPART) {
                                placeholderCursor.skip();
                                continue;
                            }
                            String docPart = placeholderCursor.attribute("val", null);
                            if (StringUtil2.isNotEmpty(docPart)) {
                                inputField.placeholder = docPart;
                            }
                        }
                        continue;
                    }
                    case RICHTEXT:
                        // richText and text share readMultiLine; only the rich flag differs.
                        readMultiLine(controller, inputField, true);
                        continue;
                    case SHOWINGPLCHDR:
                        inputField.showingPlaceholder = propCursor.readBoolean();
                        continue;
                    case TABINDEX:
                        inputField.tabIndex = propCursor.readInt();
                        continue;
                    case TAG: {
                        String tag = propCursor.attribute("val", null);
                        // An empty or missing tag leaves the field's tag as it was.
                        if (StringUtil2.isNotEmpty(tag)) {
                            ArrayUtil2.checkNotNull(tag, "value");
                            inputField.tag = tag;
                        }
                        continue;
                    }
                    case TEMPORARY:
                        inputField.temporary = propCursor.readBoolean();
                        continue;
                    case TEXT:
                        readMultiLine(controller, inputField, false);
                        continue;
                    case REPEATINGSECTION: {
                        compat.markExtended();
                        ParseCursor sectionCursor = controller.getStyles();
                        RepeatingSectionSdt section = new RepeatingSectionSdt();
                        // Only sectionTitle and doNotAllowInsertDeleteSection are read; other
                        // children are skipped, and the section is installed once its children are
                        // read.
                        while (sectionCursor.nextChild(0, "repeatingSection")) {
                            int id = TAG_NAMES.indexOf(((XmlToken) sectionCursor.current).getName());
                            if (id != SECTIONTITLE) {
                                if (id != DONOTALLOWINSERTDELETESECTION) {
                                    sectionCursor.skip();
                                    continue;
                                }
                                section.noInsertDelete = sectionCursor.readBoolean();
                                continue;
                            }
                            section.sectionTitle = sectionCursor.attribute("val", null);
                        }
                        inputField.control = section;
                        continue;
                    }
                    case REPEATINGSECTIONITEM:
                        compat.markExtended();
                        inputField.control = new SimpleSdt(0);
                        continue;
                    case COLOR: {
                        compat.markExtended();
                        ParseCursor attributes = controller.getStyles();
                        // val is parsed by Colors.parse, while the theme color, shade and tint are
                        // kept as the raw attribute strings.
                        while (attributes.nextAttribute(true)) {
                            XmlToken attribute = (XmlToken) attributes.current;
                            switch (TAG_NAMES.indexOf(attribute.getName())) {
                            case VAL:
                                inputField.color = Colors.parse(attribute.getValue());
                                continue;
                            case THEMECOLOR:
                                inputField.themeColor = attribute.getValue();
                                continue;
                            case THEMESHADE:
                                inputField.themeShade = attribute.getValue();
                                continue;
                            case THEMETINT:
                                inputField.themeTint = attribute.getValue();
                                continue;
                            default:
                                continue;
                            }
                        }
                        continue;
                    }
                    case APPEARANCE: {
                        compat.markExtended();
                        String appearance = propCursor.attribute("val", null);
                        inputField.appearance = SdtEnums.appearances.parse(0, appearance);
                        continue;
                    }
                    case WEBEXTENSIONCREATED:
                        compat.markExtended();
                        if (propCursor.readBoolean()) {
                            // webExtension becomes 1 for created and 2 for linked; a false flag
                            // leaves it unchanged, and if both are true the later element wins.
                            inputField.webExtension = 1;
                        }
                        continue;
                    case WEBEXTENSIONLINKED:
                        compat.markExtended();
                        if (propCursor.readBoolean()) {
                            inputField.webExtension = 2;
                        }
                        continue;
                    case ENTITYPICKER:
                        compat.markExtended();
                        inputField.control = new SimpleSdt(4);
                        continue;
                    default:
                        // Unrecognised sdtPr children are skipped whole.
                        propCursor.skip();
                        continue;
                    }
                }
                // without a recognised control type the field is treated as rich text
                if (inputField.control.getType() == 0) {
                    inputField.control = new TextSdt(true);
                }
                // The xpath is cut down only for a bound field whose binding is not complete.
                if (inputField.isBound() && !inputField.dataBinding.isComplete()) {
                    // keep only the first [...] predicate after the last '/' of the xpath
                    String xpath = inputField.dataBinding.xpath;
                    // For "/a/b[3]" the last '/' is at 4, so the '[' search starts at 5 and finds
                    // 6, the ']' is at 8, and 3 characters give "[3]", which replaces the xpath.
                    // "/a[1]/b" has no '[' after its last '/', so it stays unchanged.
                    int start = xpath.indexOf('[', xpath.lastIndexOf('/') + 1);
                    String predicate;
                    int end;
                    if (start != -1 && (end = xpath.indexOf(']', start + 1)) != -1) {
                        predicate = StringUtil2.substring(start, end - start + 1, xpath);
                    } else {
                        predicate = null;
                    }
                    if (predicate != null) {
                        inputField.dataBinding.xpath = predicate;
                    }
                }
                continue;
            }
            case SDTENDPR:
                // This loop moves the outer cursor and tests each child's token,
                // so each child is either read as run properties or skipped.
                while (cursor.nextChild(0, "sdtEndPr")) {
                    int id = TAG_NAMES.indexOf(((XmlToken) cursor.current).getName());
                    switch (id) {
                    case RPR:
                        WordReaders.runProperties.readInto(controller, inputField.endProperties);
                        continue;
                    default:
                        cursor.skip();
                        continue;
                    }
                }
            	continue;
            default:
            	// Other sdt children go to the row reader in mode 2 and to contentHandler in mode
            	// 1; in other modes no reader is called for them.
            	if (this.mode == 2) {
            		WordReaders.rowContent.readOther(controller);
            	} else if (this.mode == 1) {
            		this.contentHandler.readOther(controller);
            	}
            	continue;
            }
            
            // sdtContent
            if (this.mode != 1) {
            	if (this.mode == 2) {
                    WordReaders.rowContent.readContent(controller);
                    continue;
                }
            	ContentTarget tagHandler = this.tagHandler;
            	switch (this.mode) {
				case 3:
                    NestedContentReader.read(tagHandler, controller);
				    continue;
				case 4:
                    RunContentReader.read(tagHandler, controller);
				    continue;
				default:
				    throw new IllegalStateException("Please report exception.");
				}
            }
            
            this.contentHandler.readContent(controller);
        }

        // The cursor's last node marks the end of the field's content; the non-block path records
        // it against the build key.
        Node2 contentEndNode = cursor.lastNode;

        if (inputField.level == 1) {
            // Closes the block field made current before the loop.
            controller.endNode(28);
        }

        if (inputField.level == 1) {
        	ParseContext context = (ParseContext) state.parseContext;
        	if (inputField.level == 1) {
        		ArrayList fields = (ArrayList) context.fields;
        		// The cleanup below runs only for the outermost block field, the one registered
        		// first in fields; a block field read inside it skips it.
        		if (fields.size() != 0 && fields.get(0) == inputField) {
        			int i = 0;
        			HashMap childLists;
        			HashMap deferred;
        			HashMap deferredContainers;
        			HashMap containers;
        			// fields.size() is read again on each pass because table handling can replace
        			// later entries; the walk stops at the first field that has no container.
        			while (true) {
        				int size = fields.size();
        				childLists = (HashMap) context.childLists;
        				deferred = (HashMap) context.deferred;
        				deferredContainers = (HashMap) context.deferredContainers;
        				containers = (HashMap) context.containers;
        				if (i >= size) {
        					break;
        				}
        				Node2 field = (Node2) fields.get(i);
        				ArrayList children = context.childrenAt(i);
        				if ((ContainerNode) Maps.lookup(containers, field) == null) {
        					break;
        				}
        				for (int i1 = 0; i1 < children.size(); i1++) {
        					Node2 child = (Node2) children.get(i1);
        					int kind = child.getNodeType();
        					// Kind 5 children are tables and kind 8 paragraphs; other kinds only
        					// get the deferred check below.
        					if (kind != 5) {
        						if (kind == 8) {
        							ParagraphNode paragraph = (ParagraphNode) child;
        							Node2 parent = context.parentAt(i);
        							if (parent != null) {
        								ContainerNode container = (ContainerNode) Maps.lookup(containers, parent);
        								// isLast is true when this paragraph is the last entry in
        								// the parent's child list.
        								boolean isLast = i1 == ((ArrayList) childLists.get(parent)).size() - 1;
        								int i3 = i1;
        								int i4 = i;
        								Node2 mergeTarget = null;
        								// find the last following node that still matches this paragraph
        								while (i4 < fields.size()) {
        									ArrayList next = context.childrenAt(i4);
        									// The scan starts just after i1 in the current list;
        									// after each list i3 is set to -1, so later lists
        									// start at 0. Each list stops at its first non-match,
        									// and mergeTarget keeps the last match: lists [P, Q]
        									// and [Q2, R] with Q and Q2 matching give Q2.
        									i3++;
        									for (; i3 < next.size(); i3++) {
        										boolean matches = ((Node2) next.get(i3)).matches(paragraph);
        										if (matches) {
        											mergeTarget = (Node2) next.get(i3);
        										}
        										if (!matches) {
        											break;
        										}
        									}
        									i4++;
        									i3 = -1;
        								}
        								// A paragraph with a later match, and not last, waits in
        								// deferred under that target, and its container is
        								// recorded for the later insert.
        								if (mergeTarget != null && !isLast) {
        									if (!deferred.containsKey(mergeTarget)) {
        										MapPutter.put(deferred, mergeTarget, new ArrayList<>());
        									}
        									((ArrayList) deferred.get(mergeTarget)).add(paragraph);
        									deferredContainers.put(paragraph, container);
        								}
        								// When the paragraph is not first, or is still under the
        								// field's parent, its children move up into its own parent
        								// one by one until it is empty.
        								if (i1 != 0 || paragraph.getParent() == parent) {
        									while (paragraph.firstChild != null) {
        										paragraph.getParent().appendChild(paragraph.firstChild);
        									}
        								}
        								if (isLast) {
        									// The last paragraph takes the field's child slot, is
        									// detached, takes the parent node as its child, is
        									// placed before the container's anchor and is
        									// registered against that anchor.
        									context.setChild(i, paragraph);
        									paragraph.detach();
        									paragraph.appendChild(parent);
        									container.insertBefore(paragraph, container.anchor, false);
        									context.register(paragraph, container.anchor);
        								}
        							}
        						}
        					} else {
        						TableNode table = (TableNode) child;
        						Node2 parent = context.parentAt(i);
        						if (parent != null) {
        							ContainerNode tableContainer = table.getParent();
        							ContainerNode container = (ContainerNode) Maps.lookup(containers, parent);
        							// The table's first row's first cell is verified, and that
        							// cell's first paragraph is the one registered at the
        							// container's anchor, emptied into the table's parent
        							// container and given the field's parent.
        							TableCell cell = (TableCell) ((RowNode) table.firstItem()).firstItem();
        							NodeChecks.verify(cell);
        							ParagraphNode paragraph = ((TableCell) ((RowNode) table.firstItem()).firstItem()).firstParagraph();
        							context.register(paragraph, container.anchor);
        							while (true) {
        								Node2 first = paragraph.firstChild;
        								if (first == null) {
        									break;
        								}
        								tableContainer.appendChild(first);
        							}
        							context.setChild(i, paragraph);
        							container.insertBefore(table, container.anchor, false);
        							paragraph.appendChild(parent);
        							// The first later field whose children begin with that
        							// paragraph is replaced by the parent, which takes over that
        							// field's child list and container; later passes then treat
        							// the parent as that field.
        							for (int i2 = i + 1; i2 < fields.size(); i2++) {
        								ArrayList next = context.childrenAt(i2);
        								if (next.size() > 0 && next.get(0) == paragraph) {
        									Node2 replaced = (Node2) fields.get(i2);
        									fields.set(i2, parent);
        									childLists.put(parent, next);
        									containers.put(parent, (ContainerNode) Maps.lookup(containers, replaced));
        									break;
        								}
        							}
        						}
        					}
        					// When a child is a merge target, the paragraphs waiting on it are
        					// inserted before their recorded container's anchor; a paragraph that
        					// is itself the anchor is not moved.
        					if (deferred.containsKey(child)) {
        						ArrayList waiting = (ArrayList) deferred.get(child);
        						int waitingCount = waiting.size();
        						int i2 = 0;
        						while (i2 < waitingCount) {
        							Object o = waiting.get(i2);
        							i2++;
        							Node2 waitingNode = (Node2) o;
        							if (deferredContainers.containsKey(waitingNode)) {
        								ContainerNode container = (ContainerNode) deferredContainers.get(waitingNode);
        								if (container != null) {
        									Node2 anchor = container.anchor;
        									if (waitingNode != anchor) {
        										container.insertBefore(waitingNode, anchor, false);
        									}
        								}
        							}
        						}
        					}
        				}
        				i++;
        			}
        			// All shared context is cleared so the next outermost block field starts with
        			// empty lists and maps.
        			deferred.clear();
        			fields.clear();
        			containers.clear();
        			childLists.clear();
        			deferredContainers.clear();
        			context.activeField = null;
        			context.insertionPoint = null;
        		} else if (context.activeField == inputField) {
        			context.activeField = null;
        			context.insertionPoint = null;
        		}
        	}
        } else {
        	
        	Stack2 stack = (Stack2) state.nodeStack;
        	
            // With an empty stack, restoreKeys is called with the content end node before the pop.
            if (stack.size() == 0) {
                state.restoreKeys(contentEndNode);
            }
            Key2 buildKey = (Key2) stack.pop();
            // Keys of kind 1 are dropped; any other key is pushed on the open stack and mapped to
            // the content end node.
            if (buildKey.getKind() != 1) {
            	((Stack2) state.openStack).push(buildKey);
            	((HashMap) state.endNodes).put(buildKey, contentEndNode);
            }
        }

        if (inputField.level != 1) {
            // Markers in state 0 are first copied into their own list, so removing them from
            // pendingElements does not disturb this scan.
            ArrayList pending = new ArrayList<>();
            for (int i = 0; i < controller.pendingElements.size(); ++i) {
                Node2 node = (Node2) controller.pendingElements.get(i);
                Marker candidate = (Marker) (Marker.class.isInstance(node) ? node : null);
                if (candidate != null)
                	if (candidate.getState() == 0)
                		ListUtil.add(pending, node);
            }

            if (pending.size() == 0)
                return;

            // Pending markers are moved in order into the open node found for this field; with no
            // open node they stay in pendingElements.
            ContainerNode openNode = controller.findOpenNode(inputField);
            if (openNode != null) {
            	for (int k = 0, elemCount = pending.size(); k < elemCount; ++k) {
            		Node2 element = (Node2) pending.get(k);
            		openNode.appendChild(element);
            		controller.pendingElements.remove(element);
            	}
            }
            return;
        }
    }

}
