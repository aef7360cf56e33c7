/*
 * Holds an int value tagged with a type, used for flag bits, codes and CSS matching, plus static
 * helpers for style blocks and XML attributes. The shared constants hold 1, -1 and 0 with type 0.
 * The byte argument is not stored, the two-int constructor fixes the type at 6, and the one-int
 * constructor leaves value at 0. setCellWidthFlag ORs bits into value, toRunFormat accepts only 0
 * to 2, and remapCharCode treats any nonzero value as right-to-left.
 */
package document;

import app.util.ImageSource;
import app.util.ListUtil;
import app.util.RenderOptions;
import app.util.StringUtil2;
import app.view.StringFormatter;

public final class TextAlignment implements ValueHolder, ValueMatcher {

	public int value;

	public final int type;

	public static final TextAlignment PLUS_ONE = new TextAlignment(1, 0, (byte) 0);

	public static final TextAlignment MINUS_ONE = new TextAlignment(-1, 0, (byte) 0);

	public static final TextAlignment NEUTRAL = new TextAlignment(0, 0, (byte) 0);


	public TextAlignment(int value, int type, byte tag) {
		this.type = type;
		this.value = value;
	}

	public TextAlignment(int type) {
		this.type = type;
	}

	public TextAlignment(int value, int ignored) {
		this.type = 6;
		this.value = value;
	}

	public static void ensureNamespace(XmlElement handler, String prefix, String uri) {
		// Adds the attribute only when no attribute with that prefix is found, so repeated calls
		// don't duplicate it.
		if (handler.attributes.find(prefix) == null) {
			ListUtil.add(handler.attributes.items, new XmlAttribute(prefix, "http://schemas.microsoft.com/office/word", uri));
		}
	}

	// Copies a logical property to the physical side that matches the direction and writing mode.
	public static void resolveLogicalEdge(StyleBlock headers, String logicalKey, String physicalPrefix) {
		StyleProperty left = headers.properties.get(logicalKey);
		if (left == null) {
			return;
		}
		StyleProperty dir = headers.properties.get("direction");
		final boolean rtl = dir != null && dir.value.matchesOne(CssValue.RTL);
		StyleProperty wm = headers.properties.get("writing-mode");
		final boolean verticalWM =
			wm != null && (wm.value.matchesOne(CssValue.VERTICAL_RL) || wm.value.matchesOne(CssValue.VERTICAL_LR));
		// With direction rtl and horizontal writing, a prefix of padding gives padding-right; with
		// vertical writing it gives padding-bottom. Left-to-right gives left or top.
		final String physicalSuffix = rtl ? (verticalWM ? "bottom" : "right") : (verticalWM ? "top" : "left");
		final String physicalKey = StringFormatter.concat(physicalPrefix, "-", physicalSuffix);
		// An existing physical value wins. Otherwise the new declaration's name is put at the
		// index the logical one had, which is read before refresh.
		if (headers.properties.get(physicalKey) == null) {
			headers.append(new PropertyDeclaration(left.value, physicalKey, false));
			int logicalIndex = headers.properties.indexOf(logicalKey);
			headers.refresh();
			headers.properties.insert(logicalIndex, physicalKey);
		}
		// The logical property is removed in both cases.
		headers.remove(left.getName());
	}

	public static boolean hasSign(TextAlignment alignment) {
		return alignment.value == -1 || alignment.value == 1;
	}

	@Override
	public int getFlags(int paraFlags) {
		return value;
	}

	@Override
	public void setValue(int value) {
		this.value = value;
	}

	@Override
	public int normalizeType(int type) {
		// For example, 6 normalizes to 0 and 4 stays 4.
		if (type == 5 || type == 6 || type == 7) {
			return 0;
		}
		return type;
	}

	@Override
	public boolean matches(CssValue rule, boolean flag) {
		// Type 3 compares only the kind, and every other type also requires a non-negative number.
		switch (type) {
			default:
				return rule.kind == value && rule.number() >= 0;
			case 3:
				return rule.kind == value;
		}
	}

	@Override
	public boolean hasValue(char c) {
		// The character is ignored, so any nonzero value counts.
		return value != 0;
	}

	public void setFlag(int index, boolean state) {
		this.value = StringUtil2.setBit(this.value, index, state);
	}

	public void setCellWidthFlag(CellWidth cellWidth) {
		// Type 1 sets bit 1, type 2 bit 4 and type 3 bit 2, so types 2 then 3 on a value of 0 give
		// 6. Other types throw.
		switch (cellWidth.type) {

			case 1:
				value |= 1;
				return;
			case 2:
				value |= 4;
				return;
			case 3:
				value |= 2;
				return;
		}
		throw new IllegalStateException("Unexpected cell width type.");
	}

	public RenderOptions toRunFormat(ImageSource image, boolean embedded) {
		RenderOptions runFormat = new RenderOptions(image);
		// Any value outside 0 to 2 throws before the format is filled in.
		if (value != 0 && value != 1 && value != 2) {
			throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
		}
		runFormat.alignment = value;
		runFormat.indent = 0;
		runFormat.active = true;
		runFormat.embedded =  embedded;
		runFormat.applied = true;
		return runFormat;
	}

	// Moves symbol codes between their two code ranges depending on the direction.
	public void remapCharCode(CharField field) {
		if (field.hasCharCode()) {
			int charCode = field.getCharCode();
			boolean rtl = value != 0;
			// Right-to-left shifts 0xD0 to 0xD5 up by 0x15, so 0xD2 becomes 0xE7. Otherwise 0xE4
			// becomes 0x79, 0xEB becomes 0xD6, and 0xE5 to 0xEA shift down, so 0xE7 becomes 0xD2.
			// Other codes are written back unchanged.
			if (rtl) {
				if (charCode >= (char) 0xD0 && charCode <= (char) 0xD5) {
					charCode += 0x15;
				}
			} else if (charCode == (char) 0xE4 || charCode >= (char) 0xE4 && charCode <= (char) 0xEB) {
				charCode = charCode == 0xEB ? 0xD6 : charCode == 0xE4 ? 0x79 : charCode - 0x15;
			}
			field.setCharCode(charCode);
		}
	}
}
