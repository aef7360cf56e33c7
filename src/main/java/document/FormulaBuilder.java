package document;

import core.NameTable;
import java.util.ArrayList;

/**
 * Builds the segments and vertices of a VML path: keywords and numbers are collected in buffer
 * and flushed as path commands and operands; every two operands make a vertex.
 */
public class FormulaBuilder {
    /** l, c and m are path commands 0 to 2; the others are in OperandNames.pathCommands. */
    public static final NameTable commandNames = new NameTable(new String[]{"l", "c", "m"});

    public StringBuilder buffer;
    public ArrayList<FormulaToken> commands;
    public ArrayList<Operand> operands;
    public FormulaToken[] commandArray;
    public OperandPair[] operandPairs;
    private FormulaToken current;
    private int currentVertices;

    /** Turns the buffered keyword into a path command; an unknown keyword is dropped. */
    public void flushKeyword() {
        String keyword = buffer.toString();
        buffer.setLength(0);
        int type = commandNames.indexOf(keyword);
        // An unknown keyword leaves the previous command current, so following numbers count
        // toward it.
        if (type < 0) {
            type = OperandNames.pathCommands.lookup(-1, keyword);
        }
        if (type >= 0) {
            current = new FormulaToken(type, 0);
            currentVertices = 0;
            commands.add(current);
        }
    }

    /** Turns the buffered number into an operand; each finished vertex counts toward the current command. */
    public void flushNumber() {
        if (buffer.length() == 0) {
            return;
        }
        operands.add(toOperand(buffer.toString()));
        buffer.setLength(0);
        // Vertices are counted over all operands collected, two to a vertex.
        if (current != null && operands.size() % 2 == 0) {
            currentVertices++;
            // Curves (c and its relative form v) take three vertices a segment.
            current.count = current.type == 1 || current.type == 7 ? currentVertices / 3 : currentVertices;
        }
    }

    /** "@n" refers to formula n, "#n" to adjust value n; anything else is a plain number. */
    public static Operand toOperand(String text) {
        String value = text.trim();
        if (value.startsWith("@")) {
            // "@2" gives 5 and "#1" gives 257, both marked as references.
            return new Operand(core.NumberParser.parseInt(value.substring(1)) + 3, true);
        }
        if (value.startsWith("#")) {
            return new Operand(core.NumberParser.parseInt(value.substring(1)) + 256, true);
        }
        double number = core.NumberParser.parseDouble(value);
        // Text that is not a number gives 0; fractions are cut toward zero, so "1.7" gives 1.
        return new Operand(Double.isNaN(number) ? 0 : (int) number, false);
    }
}
