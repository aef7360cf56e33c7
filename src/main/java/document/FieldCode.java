/*
 * Evaluates a field by its numeric kind. getTargetNode, createSingleLineNode and evaluateResult
 * each switch on kind and hand every kind they do not list to BaseSpecifier. Most evaluateResult
 * branches cast reference.node to ChartHost and read or write a property of its settings, calling
 * advance() before they read arguments. Cases 3, 9 and 10 store a given argument into the property
 * first, so they return the new value when one is given and the stored value otherwise. Results
 * are wrapped as FormulaEvaluator or StringValue.
 */
package document;

import app.util.CharUtil;
import app.util.NumberUtil;
import app.util.LocaleUtil;
import app.util.FormatUtil;
import app.util.StringUtil2;

public final class FieldCode extends BaseSpecifier {
	public static final StyleKind kindEight = new StyleKind(8);
	public static final StyleKind kindNine = new StyleKind(9);
	public static final StyleKind kindEleven = new StyleKind(11);
	public static final StyleKind kindFourteen = new StyleKind(14);
	public static final StyleKind kindFifteen = new StyleKind(15);
	public static final StyleKind kindSixteen = new StyleKind(16);
	public static final StyleKind kindSeventeen = new StyleKind(17);
	public static final StyleKind kindEighteen = new StyleKind(18);
	public static final StyleKind kindTwenty = new StyleKind(20);
	public static final StyleKind kindTwentyTwo = new StyleKind(22);
	public static final StyleKind kindTwentyFour = new StyleKind(24);
	public final int kind;

	public FieldCode(int kind) {
		this.kind = kind;
	}

	/**
	 * Takes the field's own value, or else the properties' name when that name is not blank, and
	 * writes any non-null result back as the name. For example, a null value with name "Q" returns
	 * "Q". When both are missing, the result is null and the name is left unchanged.
	 */
	public static String resolveFieldText(ChartSettings editor, FieldValue field) {
		String value = field.getValue();
		if (value == null) {
			ChartProperties props = editor.properties;
			if (StringUtil2.isNotBlank(props.getName())) {
				value = props.getName();
			} else {
				editor.getDocumentSettings();
				value = null;
			}
		}
		if (value != null) {
			editor.properties.setName(value);
		}
		return value;
	}

	/**
	 * Only kind 27 is handled here: it finds the host chart's field record, counts the list
	 * entries after its encoder's head and uses that count as an index into the settings' section
	 * list.
	 */
	@Override
	public SectionContainer getTargetNode() {
		switch (kind) {
		case 27:
			ContentEncoder encoder = getState().encoder;
			ChartHost chart = (ChartHost) reference.node;
			FieldRecord field = encoder.findField(chart);
			int sectionIndex = -1;
			if (field != null) {
				ContentEncoder enc = field.getEncoder();
				if (enc != null) {
					// count the list entries that follow the head
					ListNode first = (ListNode) ((ListNode) (Item) enc.head).next;
					int i = 0;
					for (ListNode p = first; p != null; p = (ListNode) p.next) {
						++i;
					}
					// With three entries after the head, i ends at 3, and the fourth section
					// (index 3) is returned.
					sectionIndex = i;
				}
			}
			// The index stays -1 when there is no field record or the record has no encoder, and
			// the result is then null.
			if (sectionIndex >= 0) {
				return chart.getSettings().getSectionList().get(sectionIndex);
			}
			return null;
		default:
			return super.getTargetNode();
		}
	}

	/**
	 * Kind 12 delegates to FieldRanges and kind 21 rewrites the second argument. Kind 19 turns the
	 * host's field instruction text into a one-node span, or returns null when the host has no
	 * instruction.
	 */
	@Override
	public NodeRange createSingleLineNode() {
		NodeRange result;
		switch (kind) {
		case 12:
			return FieldRanges.rangeOf(this);
		case 19:
			FieldInstruction styleRef = ((ChartHost) reference.node).getFieldInstruction();
			if (styleRef == null) {
				result = null;
			} else {
				ChartSettings updater = ((ChartHost) reference.node).getSettings();
				String text = styleRef.getText();
				// Any character that CharUtil.classify puts in class 10 rejects the whole text, so
				// the span never holds such a character.
				for (int i = 0; i < text.length(); i++) {
					char ch = text.charAt(i);
					if (CharUtil.classify(ch, 0) == 10) {
						throw new IllegalArgumentException(
								"A single-line text was expected.\r\nParameter name: text");
					}
				}
				updater.getDocumentSettings();
				String text2 = text;
				TextNode labelText2 = new TextNode(updater, text2,
						TreeUtil.createMatcher((ChartHost) reference.node, 1));
				result = new SpanRange(labelText2, labelText2);
			}
			return result;
		case 21:
			advance();
			return SpanRewriter.rewrite(arguments.getItem(1));
		default:
			return super.createSingleLineNode();
		}
	}

	/**
	 * Builds the result for each handled kind; kinds not listed go to BaseSpecifier. A handled
	 * kind can still return null, as case 20 does.
	 */
	@Override
	public ContentEncoder evaluateResult() {
		ResolvableSpecifier spec = null;
		FormulaEvaluator lookup = null;
		Object dbField = null;
		switch (kind) {
		// The argument list serves as the FieldValue, so a given argument wins over the stored
		// name.
		case 0:
			ChartSettings baseEditor = ((ChartHost) reference.node).getSettings();
			advance();
			String rr = resolveFieldText(baseEditor, arguments);
			FormulaEvaluator valueEnc = new FormulaEvaluator(this, rr, true);
			return valueEnc;
		case 1:
			ChartSettings docBase = ((ChartHost) reference.node).getSettings();
			advance();
			ArgumentList capture = arguments;
			ChartProperties props = docBase.properties;
			String arg = capture.getValue();
			// A given argument is appended to the "Comments" child, while the text returned is the
			// annotation, read afterwards.
			if (arg != null) {
				ChartAttrMap data = props.getChild("Comments");
				data.appendText(arg);
			}
			String data3 = props.getAnnotation();
			FormulaEvaluator text = new FormulaEvaluator(this, data3, true);
			return text;
		case 2:
			ChartSettings updateDoc = ((ChartHost) reference.node).getSettings();
			// Cases 2, 5, 7 and 8 read an int property and wrap it as an IntegerValue without
			// reading arguments.
			int width = updateDoc.properties.getDigits();
			IntegerValue tenths = new IntegerValue(width);
			return new FormulaEvaluator(this, tenths);
		case 3:
			ChartSettings doc0 = ((ChartHost) reference.node).getSettings();
			advance();
			ArgumentList modelBindings = arguments;
			ChartProperties props0 = doc0.properties;
			String arg0 = modelBindings.getValue();
			// A given argument replaces the format; with none, the stored format is returned
			// unchanged. Cases 9 and 10 follow the same pattern for suffix and prefix.
			if (arg0 != null) {
				props0.setFormat(arg0);
			}
			String data2 = props0.getFormat();
			FormulaEvaluator text0 = new FormulaEvaluator(this, data2, true);
			return text0;
		case 4:
			ChartSettings docSettings = ((ChartHost) reference.node).getSettings();
			String prefix = docSettings.properties.getLabel();
			return new FormulaEvaluator(this, prefix, true);
		case 5:
			ChartSettings doc4 = ((ChartHost) reference.node).getSettings();
			int total = doc4.properties.getTotal();
			IntegerValue revisions = new IntegerValue(total);
			return new FormulaEvaluator(this, revisions);
		case 7:
			ChartSettings doc3 = ((ChartHost) reference.node).getSettings();
			int thousandths = doc3.properties.getRevision();
			IntegerValue ms = new IntegerValue(thousandths);
			return new FormulaEvaluator(this, ms);
		case 8:
			ChartSettings doc5 = ((ChartHost) reference.node).getSettings();
			int seconds = doc5.properties.getStartIndex();
			IntegerValue minutes = new IntegerValue(seconds);
			return new FormulaEvaluator(this, minutes);
		case 9:
			ChartSettings editor2 = ((ChartHost) reference.node).getSettings();
			advance();
			ArgumentList argList2 = arguments;
			ChartProperties props2 = editor2.properties;
			String arg2 = argList2.getValue();
			if (arg2 != null) {
				props2.setSuffix(arg2);
			}
			String data4 = props2.getSuffix();
			FormulaEvaluator text2 = new FormulaEvaluator(this, data4, true);
			return text2;
		case 10:
			ChartSettings doc7 = ((ChartHost) reference.node).getSettings();
			advance();
			ArgumentList chartData = arguments;
			ChartProperties props4 = doc7.properties;
			String arg3 = chartData.getValue();
			if (arg3 != null) {
				props4.setPrefix(arg3);
			}
			String data5 = props4.getPrefix();
			FormulaEvaluator text3 = new FormulaEvaluator(this, data5, true);
			return text3;
		case 14:
			advance();
			ArgumentList stateArgs = arguments;
			ArgumentResolver resolver = new ArgumentResolver();
			resolver.args = stateArgs;
			// Integers.resolve works from the argument list. A resolved result is returned as its
			// plain text in a StringValue, and an unresolved one is wrapped whole.
			ResolveResult rs = Integers.resolve(this, resolver);
			ContentEncoder resolved;
			if (!rs.isResolved()) {
				resolved = new FormulaEvaluator(this, rs);
			} else {
				String text7 = rs.getText();
				resolved = new StringValue(this, text7);
			}
			return resolved;
		case 20:
			// Case 20 branches on the field instruction's kind: kinds 3 and 4 return the first
			// argument range and kind 5 formats a number. Any other kind, or a missing
			// instruction, returns null.
			FieldInstruction styleRef2 = ((ChartHost) reference.node).getFieldInstruction();
			if (styleRef2 != null) {
				FieldProperties render = new FieldProperties(styleRef2);
				int fieldType = render.getKind();
				if (fieldType != 3 && fieldType != 4) {
					if (fieldType == 5) {
						ArgumentBinding binding = this.binding.binding;
						// dbField stays null unless the bound specifier is a ResolvableSpecifier;
						// spec is then null too and the resolve step below is skipped.
						if (binding != null) {
							Class<ResolvableSpecifier> clazz = ResolvableSpecifier.class;
							BaseSpecifier specifier = binding.specifier;
							if (clazz.isInstance(specifier)) {
								dbField = specifier;
							}
							spec = (ResolvableSpecifier) dbField;
							dbField = spec;
						}
						advance();
						String formatText3 = arguments.getArgument(0, true, true);
						double value = Double.NaN;
						if (dbField != null) {
							// A numeric Value supplies the number directly, a TextResult replaces
							// the argument text, and an ErrorResult replaces it with the error
							// text.
							ResolveResult res = spec.resolve();
							if (res instanceof Value) {
								value = ((Value) res).value;
							} else if (res instanceof TextResult) {
								formatText3 = ((TextResult) res).text;
							} else if (res instanceof ErrorResult) {
								formatText3 = FieldInstruction.ERROR_TEXT;
							}
						}
						// Without a numeric result the text is parsed, so with no binding an
						// argument of "3.5" gives 3.5. A text that still yields NaN is returned
						// unformatted.
						if (Double.isNaN(value)) {
							value = NumberUtil.parse(formatText3);
						}
						if (!Double.isNaN(value)) {
							DocumentSettings template = ((ChartHost) reference.node).getSettings()
									.getDocumentSettings();
							// Property 21150 is read as a locale tag for formatting the number.
							String format = (String) render.getProperty(21150);
							formatText3 = NumberUtil
									.format(value, LocaleUtil.forTag(format), true, FormatUtil.defaults).toText();
						}
						lookup = new FormulaEvaluator(this, formatText3, false);
						dbField = lookup;
					}
				} else {
					advance();
					SourceRange range = arguments.getItem(0);
					lookup = new FormulaEvaluator(this, range, false);
					dbField = lookup;
				}
			}
			return lookup;
		case 22:
			FieldState st = getState();
			IntegerValue value2 = st.lookup.resolve(this);
			// Cases 22 and 23 show a placeholder label until the state's lookup yields an integer,
			// and only then mark the field resolved.
			if (value2 == null) {
				FormulaEvaluator digits = TreeUtil.createPlaceholder(this, "«Merge Record #»");
				lookup = digits;
			} else {
				TreeUtil.markResolved(this, null, false);
				FormulaEvaluator valueEnc2 = new FormulaEvaluator(this, value2);
				lookup = valueEnc2;
			}
			return lookup;
		case 23:
			FieldState st13 = getState();
			IntegerValue value3 = st13.lookup.resolve(this);
			if (value3 == null) {
				String text8 = "«Merge Sequence #»";
				FormulaEvaluator e5 = TreeUtil.createPlaceholder(this, text8);
				lookup = e5;
			} else {
				TreeUtil.markResolved(this, null, false);
				FormulaEvaluator valueEnc2 = new FormulaEvaluator(this, value3);
				lookup = valueEnc2;
			}
			return lookup;
		case 24:
			return TreeUtil.createDisplay(this, "«Next Record»");
		case 25:
			return TreeUtil.createDisplay(this, "«Next Record If»");
		case 29:
			// Case 29 builds its result from a FieldRecordBuilder over this field.
			FieldRecordBuilder sink = new FieldRecordBuilder(this);
			return sink.build();
		default:
			return super.evaluateResult();
		}
	}

}
