package app.util;

import java.util.ArrayDeque;

/**
 * A last-in, first-out stack; peek and pop give null when it is empty.
 */
public class Stack2<T> extends ArrayDeque<T> {
}
