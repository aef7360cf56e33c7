/*
 * Parses the switches of a selection field code and turns them into a FormulaEvaluator holding a
 * SelectionState. createFunction reads switches through parseSwitches, calling it again before
 * each further test, picks a selection type from the switch found and, for \h, from the current
 * query type, then pairs it with a timestamp kept in the host's ChartSettings.
 */
package document;

import app.util.DateSettings;
import app.util.DateValue;
import app.util.LocaleInfo;
import app.util.NameIndex;
import app.util.QueryHistory;
import app.util.StringUtil;

public final class StructuredRefFunction extends BaseSpecifier implements SpecifierParser {
    public static final NameIndex escapeSequences = new NameIndex(new String[]{"\\h", "\\l", "\\s", "\\u"});

    @Override
    public final int acceptsSwitch(String name) {
        // Returns 1 only when the name's position in escapeSequences is 0 to 3, and 0 otherwise.
        int id = escapeSequences.indexOf(name);
        return (id == 0 || id == 1 || id == 2 || id == 3) ? 1 : 0;
    }

    /** The switches of the field code, read by parseSwitches; type is the language they are in. */
    public ArgumentList switches;

    public final void parseSwitches() {
        // Advances the parser and rebinds switches to the inherited arguments, so each call in
        // createFunction sees the arguments as of that step.
        advance();
        switches = arguments;
    }

    @Override
    public final String getName() {
        return LocaleInfo.strings().selectionLabel;
    }

    @Override
    public final ContentEncoder createFunction() {
        int selectionType;
        parseSwitches();
        if (switches.contains("\\h")) {
            ((ChartHost) this.reference.node).getSettings().getHistory().getClass();
            int prevQueryType = QueryHistory.current().getType();
            parseSwitches();
            int currentType = switches.type;
            // With \h the previous query type decides: kind 1 gives 1, kind 13 gives 2, kind 9
            // applies the same mapping to the type of the switches parsed next, and anything else
            // gives 0.
            if (StringUtil.isKind(prevQueryType, 1)) {
                selectionType = 1;
            } else if (StringUtil.isKind(prevQueryType, 13)) {
                selectionType = 2;
            } else if (StringUtil.isKind(prevQueryType, 9)) {
                if (StringUtil.isKind(currentType, 1)) {
                    selectionType = 1;
                } else if (StringUtil.isKind(currentType, 13)) {
                    selectionType = 2;
                } else {
                    selectionType = 0;
                }
            } else {
                selectionType = 0;
            }
        } else {
            parseSwitches();
            if (switches.contains("\\s")) {
                selectionType = 3;
            } else {
                parseSwitches();
                selectionType = switches.contains("\\u") ? 4 : 0;
            }
        }
        Object obj = SelectionState.DEFAULT;
        ChartSettings settings = ((ChartHost) this.reference.node).getSettings();
        // An empty timestamp is replaced by the current time and stored in the settings, so later
        // evaluations with the same settings share it.
        if (DateValue.isSame(settings.timestamp, DateValue.EMPTY)) {
            int unused = DateSettings.mode;
            settings.timestamp = DateValue.now();
        }
        SelectionState state = new SelectionState(selectionType, settings.timestamp);
        return new FormulaEvaluator(this, state);
    }
}
