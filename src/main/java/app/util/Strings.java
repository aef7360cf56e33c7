package app.util;

/** The text helpers of TextUtil, under the name the page writers use. */
public final class Strings extends TextUtil {
}
