/*
 * Holds constant tables that pair chart attribute names with integers, each built by
 * FormulaNode.mapOf from a name array and an int array of equal length. The name at each position
 * goes with the int at the same position. Most tables number their names 0, 1, 2 in list order,
 * but several start at 1 or 2 or swap values, so a value can't be inferred from a name's place in
 * the list. Changing either array shifts the integer every later name carries.
 */
package document;

import app.util.NameValueMap;

public abstract class ChartEnumTables {

	/**
	 * Names are alphabetical and numbered from 0, so high is 0 and none is 3.
	 */
	public static final NameValueMap tickLabelPosition = FormulaNode.mapOf(new String[]{"high", "low", "nextTo", "none"}, new int[]{0, 1, 2, 3});
	public static final NameValueMap tickMarks = FormulaNode.mapOf(new String[]{"inner", "outer"}, new int[]{ 0, 1 });
	/**
	 * Values don't follow list order: none, third in the list, pairs with 3, while out, fourth,
	 * pairs with 2.
	 */
	public static final NameValueMap majorTickMark = FormulaNode.mapOf(new String[]{"cross", "in", "none", "out"}, new int[]{ 0, 1, 3, 2 });
	/**
	 * Here b is 0 and l is 1, unlike legendEntryPos below, where l is 0 and b is 3.
	 */
	public static final NameValueMap edgePosition = FormulaNode.mapOf(new String[]{"b", "l", "r", "t"}, new int[]{ 0, 1, 2, 3 });
	public static final NameValueMap scatterStyle = FormulaNode.mapOf(new String[]{"line", "lineMarker", "marker", "none", "smooth", "smoothMarker" }, new int[]{ 0, 1, 2, 3, 4, 5 });
	public static final NameValueMap radarStyle = FormulaNode.mapOf(new String[]{"filled", "marker", "standard" }, new int[]{ 0, 1, 2 });
	/**
	 * Numbering starts at 1, so ctr is 1 and r is 3, and no name here takes 0.
	 */
	public static final NameValueMap labelPos = FormulaNode.mapOf(new String[]{"ctr", "l", "r" }, new int[]{ 1, 2, 3 });
	/**
	 * Eleven names take 1 to 11 in list order, so circle is 1, none is 5 and x is 11.
	 */
	public static final NameValueMap markerSymbol = FormulaNode.mapOf(new String[]{"circle", "dash", "diamond", "dot", "none", "picture", "plus", "square", "star", "triangle", "x"}, new int[]{ 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
	public static final NameValueMap orientation = FormulaNode.mapOf(new String[]{"maxMin", "minMax" }, new int[]{ 0, 1 });
	public static final NameValueMap errValType = FormulaNode.mapOf(new String[]{ "cust", "fixedVal", "percentage", "stdDev", "stdErr" }, new int[]{ 0, 1, 2, 3, 4 });
	public static final NameValueMap errBarType = FormulaNode.mapOf(new String[]{"both", "minus", "plus" }, new int[]{ 0, 1, 2 });
	/**
	 * The list is min, ctr, max rather than alphabetical, and each name takes its list position,
	 * so ctr is 1.
	 */
	public static final NameValueMap tickLabelAlign = FormulaNode.mapOf(new String[]{"min", "ctr", "max" }, new int[]{ 0, 1, 2 });
	public static final NameValueMap trendlineKind = FormulaNode.mapOf(new String[]{ "exp", "linear", "log", "movingAvg", "poly", "power" }, new int[]{ 0, 1, 2, 3, 4, 5 });
	/**
	 * List order, not alphabetical order, sets the values: none is 0 and showAll is 2.
	 */
	public static final NameValueMap dataLabelsMode = FormulaNode.mapOf(new String[]{"none", "bestFitOnly", "showAll"}, new int[]{ 0, 1, 2 });
	public static final NameValueMap gridDirection = FormulaNode.mapOf(new String[]{"col", "row" }, new int[]{ 0, 1 });
	public static final NameValueMap overlayStyle = FormulaNode.mapOf(new String[]{ "none", "banner", "overlapping" }, new int[]{ 0, 1, 2 } );
	/**
	 * Five names take 1 to 5, so b is 1 and tr is 5, and no name takes 0.
	 */
	public static final NameValueMap legendPos = FormulaNode.mapOf(new String[]{"b", "l", "r", "t", "tr" }, new int[]{ 1, 2, 3, 4, 5 });

	static {
		FormulaNode.mapOf(new String[]{"default", "landscape", "portrait" }, new int[]{ 0, 1, 2 });
	}

	public static final NameValueMap rangeBoundary = FormulaNode.mapOf(new String[]{ "inclusive", "exclusive" }, new int[]{ 0, 1 });
	public static final NameValueMap dispBlanksAs = FormulaNode.mapOf(new String[]{"gap", "span", "zero" }, new int[]{ 0, 1, 2 });
	/**
	 * Starts at 1: days is 1 and years is 3.
	 */
	public static final NameValueMap baseTimeUnit = FormulaNode.mapOf(new String[]{"days", "months", "years" }, new int[]{ 1, 2, 3 });
	public static final NameValueMap barDirection = FormulaNode.mapOf(new String[]{"bar", "col" }, new int[]{ 0, 1 });
	public static final NameValueMap dLblType = FormulaNode.mapOf(new String[]{ "auto", "cust", "percent", "pos", "val" }, new int[]{ 0, 1, 2, 3, 4 });
	/**
	 * Nine names take 1 to 9, from b at 1 to t at 9.
	 */
	public static final NameValueMap dLblPos = FormulaNode.mapOf(new String[]{"b", "bestFit", "ctr", "inBase", "inEnd", "l", "outEnd", "r", "t" }, new int[]{ 1, 2, 3, 4, 5, 6, 7, 8, 9 });
	public static final NameValueMap crossBetween = FormulaNode.mapOf(new String[]{"between", "midCat" }, new int[]{ 0, 1 });
	public static final NameValueMap crosses = FormulaNode.mapOf(new String[]{ "autoZero", "max", "min" }, new int[]{ 0, 1, 2 });
	public static final NameValueMap displayUnitsType = FormulaNode.mapOf(new String[]{"area", "w" }, new int[]{ 0, 1 });
	public static final NameValueMap barGrouping = FormulaNode.mapOf(new String[]{ "clustered", "percentStacked", "stacked", "standard" }, new int[]{ 0, 1, 2, 3 });
	public static final NameValueMap bubbleSizeMode = FormulaNode.mapOf(new String[]{ "edge", "factor" }, new int[]{ 0, 1 });
	public static final NameValueMap ofPieType = FormulaNode.mapOf(new String[]{ "bar", "pie" }, new int[]{ 0, 1 });
	/**
	 * Ten names take 2 to 11, and percentage comes last with 11, after trillions at 10.
	 */
	public static final NameValueMap dispUnits = FormulaNode.mapOf(new String[]{"billions", "hundredMillions", "hundreds", "hundredThousands", "millions", "tenMillions", "tenThousands", "thousands", "trillions", "percentage" }, new int[]{ 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 });
	public static final NameValueMap axisDirection = FormulaNode.mapOf(new String[]{ "x", "y" }, new int[]{ 0, 1 });
	public static final NameValueMap stackMode = FormulaNode.mapOf(new String[]{"stack", "stackScale", "stretch" }, new int[]{ 0, 1, 2 });
	public static final NameValueMap shape = FormulaNode.mapOf(new String[]{ "box", "cone", "coneToMax", "cylinder", "pyramid", "pyramidToMax" }, new int[]{ 0, 1, 2, 3, 4, 5 });
	/**
	 * Unsorted list numbered in order, so val is 0 and cat is 4.
	 */
	public static final NameValueMap dataRefKind = FormulaNode.mapOf(new String[] { "val", "x", "y", "size", "cat" }, new int[] { 0, 1, 2, 3, 4 });
	public static final NameValueMap legendEntryPos = FormulaNode.mapOf(new String[] { "l", "t", "r", "b" }, new int[] { 0, 1, 2, 3 });
	/**
	 * Eight names numbered 0 to 7 in list order, from boxWhisker at 0 to waterfall at 7.
	 */
	public static final NameValueMap chartType = FormulaNode.mapOf(new String[] { "boxWhisker", "clusteredColumn", "funnel", "paretoLine", "regionMap", "sunburst", "treemap", "waterfall" }, new int[] { 0, 1, 2, 3, 4, 5, 6, 7 });
	public static final NameValueMap sideHeading = FormulaNode.mapOf(new String[] { "l", "r" }, new int[] { 0, 1 });
}
