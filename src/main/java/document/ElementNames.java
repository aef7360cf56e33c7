/*
 * Reads the property children of the current table row element and stores each one as a numbered
 * entry in a ParagraphStyleSet. Each child is handled by the index of its name in KNOWN_NAMES. The
 * trHeight child is read attribute by attribute into one table cell property.
 */
package document;

import app.util.NameIndex;
import app.util.StringUtil2;
import app.util.XmlToken;

public abstract class ElementNames
{
	/**
	 * The order is significant: indexes 0 to 11 are the element cases in readTableProperties, and
	 * 12 and 13 are the two trHeight attributes.
	 */
	public static final NameIndex KNOWN_NAMES = new NameIndex(new String[] {
		"cnfStyle", "divId", "wBefore", "wAfter", "gridBefore", "gridAfter",
		"cantSplit", "trHeight", "tblHeader", "tblCellSpacing", "jc",
		"annotation", "h-rule", "val"
	});

	public static void readTableProperties(ParagraphStyleSet properties, DocumentController controller)
	{
		TokenStream stream = controller.getReader();
		String name = ((XmlToken) stream.current).getName();

		// Loops over the children of the element named at entry and stops when readChild reports
		// no more.
		while (stream.readChild(0, name))
		{
			XmlToken token = (XmlToken) stream.current;
			String tokenName = token.getName();
			NameIndex names = KNOWN_NAMES;
			String localName = tokenName;
			switch (names.indexOf(localName))
			{
				case 0:
					stream.skipIgnored();
					break;
				case 1:
					properties.set(5015, stream.readInt());
					break;
				case 2:
					// One width value is stored under two property ids.
					int width = stream.readWidth(null).value;
					properties.set(4250, width);
					properties.set(4251, width);
					break;
				case 3:
					properties.setAfterWidth(stream.readWidth(null).value);
					break;
				case 4:
					properties.set(5104, stream.readInt());
					break;
				case 5:
					stream.skip();
					break;
				case 6:
					// The boolean that is read is stored inverted.
					properties.set(4360, !stream.readBoolean());
					break;
				case 7:
					boolean widthChecked = false;
					boolean typeChecked = false;

					// "h-rule" sets the height rule, "val" the height itself
					while (stream.nextAttribute(true))
					{
						// Any attribute name other than h-rule or val, including an element name
						// from the same index, only produces a warning.
						int attrType = names.indexOf(token.getName());
						switch (attrType)
						{
							case 12:
								String typeVal = token.getValue();
								int typeCode;
								// Index 6 in TableValues.NAMES gives rule 1, indexes 7 and 8 give
								// rule 0, and any other value gives rule 2.
								switch (TableValues.NAMES.indexOf(typeVal))
								{
									case 6:
										typeCode = 1;
										break;
									case 7:
									case 8:
										typeCode = 0;
										break;
									default:
										typeCode = 2;
								}
								TableCellProperty heightProp = (TableCellProperty) properties.get(4120);
								heightProp.setRule(typeCode);
								typeChecked = true;
								break;
							case 13:
								int heightVal = stream.readAttributeInt();
								TableCellProperty tblProp = (TableCellProperty) properties.get(4120);
								tblProp.setHeight(heightVal);
								widthChecked = true;
								break;
							default:
								StringUtil2.warn(
									"Tag or attribute with name '{0}' is unexpected.",
									token.getName()
								);
						}
					}

					// A height given without a rule gets rule 0.
					if (widthChecked && !typeChecked)
					{
						TableCellProperty tblProp = (TableCellProperty) properties.get(4120);
						tblProp.setRule(0);
					}
					break;
				case 8:
					properties.set(4040, stream.readBoolean());
					break;
				case 9:
					CellSpacing spacing = stream.readSpacing(null);
					if (spacing != null)
					{
						// A spacing that reads as null leaves the property unset.
						properties.set(4290, spacing);
					}
					break;
				case 10:
					properties.set(4010, TableValues.parseAlignment(stream.getAttribute("val", null), null));
					break;
				case 11:
					ElementHandlers.readRevision(properties, controller, false);
					break;
				default:
					// Unrecognised children are skipped so the loop stays on the element's
					// children.
					stream.skip();
			}
		}
	}
}
