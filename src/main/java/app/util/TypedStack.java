package app.util;

import java.util.Stack;

/** A stack of nesting levels. */
public class TypedStack extends Stack<Object> {
    /**
     * Other objects can still be pushed through the inherited push(Object).
     */
    public void push(document.NestingLevel level) {
        super.push(level);
    }
}
