/*
 * Style visitor that writes every space-like character as a plain space and refuses to replace an
 * existing node with a boundary node or a run element; it allows all other replacements.
 */
package document;

import app.util.CharClass;

public class SpaceNormalizingWriter extends StyleVisitor {
    @Override
    public StringBuilder appendChar(char ch, int index, StringBuilder builder) {
        if (CharClass.isSpaceLike(ch)) ch = ' ';
        return super.appendChar(ch, index, builder);
    }

    @Override
    public boolean shouldReplace(Node2 existing, Node2 replacement) {
        if (TreeUtil.isBoundary(replacement)) return false;
        if (replacement instanceof RunElement) return false;
        return true;
    }

    public SpaceNormalizingWriter(ExportOptions sw, boolean b, boolean c) {
        super(sw, b, c);
    }
}
