/*
 * Turns each series of a data set into bar shapes on a context stack and records a marker for each
 * placed point. render chooses one of two passes. Groupings 1 and 2 stack each category on a
 * running end kept per sign. Other groupings draw every series from the factory origin. Each point
 * then goes to placeSimple for a flat rectangle or placeItem for a bar pushed through a series'
 * front and back transforms. render sets barThickness before any placement, and rectFor and
 * pointFor read it; bcCache, midpoints and lastMid carry state between placeItem calls.
 */
package document;

import app.util.Bounds;
import app.util.IntSet;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.Segment;
import app.util.PointList;
import app.util.RectUtil;
import app.util.SeriesPath;
import app.util.ShapeEntry;
import app.util.ShapeList;
import app.util.SeriesShape;
import app.util.Transform;
import app.util.ArrayUtil;

public final class BarRenderer extends BaseRenderer
{
	/**
	 * Must be set before render or any method that reads the direction or grouping.
	 */
	public DataSet dataSet;
	public float barThickness;
	/**
	 * Maps a series index to its BarContext; placeItem casts what it finds and creates a context
	 * on a miss, so it must be non-null before a 3D bar is placed.
	 */
	public IntSet bcCache;
	/**
	 * Per-category centre points used by the 3D stacked path; they are filled on the first such
	 * placement and reused while the array is non-null.
	 */
	public long[] midpoints;
	/**
	 * Centre point of the origin between the front and back transforms, recomputed by each stacked
	 * 3D placement.
	 */
	public long lastMid;

	public BarRenderer(ChartModel model)
	{
		super(model);
	}

	// Position of a bar inside its category slot, shifted by the overlap percentage.
	public static float slotOffset(boolean horizontal, int totalGroups, int groupIndex, int gap, float thickness)
	{
		// The shift is the overlap percentage times the bar's distance from the centre of its
		// group, with the sign flipped by the flag; with the flag false, 3 groups, index 0, gap 50
		// and thickness 10, shift = 0.5 × (−1 × −1 × 10) = 5.
		float shift = gap / 100.0F * ((groupIndex - (totalGroups - 1) / 2.0F) * (horizontal ? 1 : -1) * thickness);
		// Unflagged slots count up from 0, and flagged slots count down from the far end; the
		// flagged example above gives 3×10 − 10 − 5 = 15.
		return (horizontal ? totalGroups * thickness - (groupIndex + 1) * thickness : groupIndex * thickness) + shift;
	}

	// Baseline point for every category, clamped into the value axis range.
	public static long[] fillArray(DataSet ds, GeometryFactory factory)
	{
		int n = ds.pointCount();
		long[] arr = new long[n];
		double si = ds.valueAxis().scale().max();
		double se = ds.valueAxis().scale().min();
		// If the value range spans zero the baseline is 0, if every value is negative it is the
		// maximum, and otherwise it is the minimum: −5..10 gives 0, −10..−2 gives −2, and 3..9
		// gives 3.
		if (se < 0) { if (si > 0) si = 0; }
		else si = se;
		// Only the value coordinate of these entries is read by rectFor, because the category
		// coordinate comes from each bar's own point.
		long val = factory.toPoint(ds.categoryAxis().scale().min(), si);
		for (int i = 0; i < n; i++) arr[i] = val;
		return arr;
	}

	public final boolean isHorizontal()
	{
		return dataSet.getDirection() == 0;
	}

	public final boolean isSpecialMode()
	{
		return dataSet.getGrouping() == 1 || dataSet.getGrouping() == 2;
	}

	@Override
	public final void render(GeometryFactory factory, ContextStack ctx)
	{
		// Every bar shape goes into this group, which is closed before decorations and trendlines
		// are drawn, so those stay outside it.
		ctx.enter(ctx.createGroup(6));
		DataSet ds = dataSet;
		boolean seriesOnTop;
		if (ds.getGrouping() == 1 || ds.getGrouping() == 2)
			seriesOnTop = true;
		else
			seriesOnTop = false;
		int barCount;
		// A 3D stacked chart uses one slot per category, and a 2D one uses one slot per visible
		// series; the other path uses one slot only for 3D grouping 3.
		if (seriesOnTop)
			barCount = !ds.is3D() ? ds.visibleSeries().getCount() : 1;
		else
			barCount = !ds.is3D() || ds.getGrouping() != 3 ? ds.series().size() : 1;
		float shapeThickness = factory.computeBarWidth(barCount, ds.getGapWidth(), ds.getOverlap());
		// Kept on the instance because rectFor and pointFor read it instead of taking it as an
		// argument.
		barThickness = shapeThickness;

		if (seriesOnTop)
		{
			// One running end per category for positive values and one for negative values, so the
			// two signs stack away from the baseline independently; j indexes arrays sized by the
			// data set's point count.
			long[] si = fillArray(ds, factory);
			long[] se = fillArray(ds, factory);
			factory.reset();
			for (int i = 0; i < ds.visibleSeries().getCount(); i++)
			{
				ChartCell ser = ds.visibleSeries().get(i);
				for (int j = 0; j < ser.pointCount(); j++)
				{
					CellValue cvx = ser.xValues().get(j);
					CellValue cvy = ser.values().get(j);
					// A point is dropped when its x value or this cell from the values' source is
					// missing.
					CellValue extra = AxisModel.pointAt(ser.values().source().cells, j);
					if (CellValue.isMissing(cvx) || CellValue.isMissing(extra))
						continue;
					if (ds.categoryAxis().scale().min() > cvx.value())
						continue;
					double si0 = cvy.value();
					// In 3D the value is capped at the axis maximum before it becomes a point.
					if (ds.is3D()) si0 = Math.min(ds.valueAxis().scale().max(), cvy.value());
					long se0 = factory.toPoint(cvx.value(), si0);
					long[] target;
					if (cvy.value() < 0)
						target = se;
					else
						target = si;
					if (ds.is3D())
						placeItem(barCount, j, 0, target[j], se0, ser, factory, ctx);
					else
						placeSimple(barCount, j, target[j], se0, ser, ctx);
					// The bar ran from the previous same-sign end at this category to this point,
					// and this point becomes where the next series' bar starts.
					target[j] = se0;
				}
			}
		}
		else
		{
			// Every bar in this pass starts at the factory origin.
			long baseSe = factory.origin();
			factory.reset();
			for (int i = 0; i < ds.series().size(); i++)
			{
				int idx = ds.seriesOrder(i);
				ChartCell ser = (ChartCell)ds.series().get(idx);
				for (int j = 0; j < ser.pointCount(); j++)
				{
					CellValue cvx = ser.categoryValues().get(j);
					CellValue cvy = ser.values().get(j);
					// In 2D an out-of-range value is treated as missing, so the bar end falls back
					// to the origin and placeSimple adds only the marker.
					if (!ds.is3D() && cvy != null && SeriesRenderer.isOutOfRange(ds.valueAxis(), cvy.value()))
						cvy = null;
					if (ds.is3D() && cvy == null)
						continue;
					long se0 = baseSe;
					if (cvx != null && cvy != null)
						se0 = factory.toPoint(cvx.value(), cvy.value());
					int groups = ds.series().size();
					// Passes the loop position as the series index, while placeSimple finds the
					// position itself with indexOf.
					if (ds.is3D())
						placeItem(groups, j, i, baseSe, se0, ser, factory, ctx);
					else
						placeSimple(groups, j, baseSe, se0, ser, ctx);
				}
			}
		}

		ctx.close();
		getDecorations().draw(factory, ctx);
		app.view.ShapeWrapper.applyTrendlines(ds, factory, ctx);
	}

	/**
	 * Joins the front and back rectangles along their left edges for horizontal bars, or along
	 * their bottom edges for vertical ones.
	 */
	public final Quad buildBoundsA(Bounds bWrap, Bounds bPair)
	{
		if (isHorizontal())
			return new Quad(MapPutter.pack(bPair.x, bPair.y), MapPutter.pack(bPair.x, bPair.bottom()), MapPutter.pack(bWrap.x, bWrap.bottom()), MapPutter.pack(bWrap.x, bWrap.y));
		else
			return new Quad(MapPutter.pack(bWrap.x, bWrap.bottom()), MapPutter.pack(bPair.x, bPair.bottom()), MapPutter.pack(bPair.right(), bPair.bottom()), MapPutter.pack(bWrap.right(), bWrap.bottom()));
	}

	/**
	 * The matching quad along the right edges for horizontal bars, or along the top edges for
	 * vertical ones.
	 */
	public final Quad buildBoundsB(Bounds bWrap, Bounds bPair)
	{
		if (isHorizontal())
			return new Quad(MapPutter.pack(bPair.right(), bPair.y), MapPutter.pack(bPair.right(), bPair.bottom()), MapPutter.pack(bWrap.right(), bWrap.bottom()), MapPutter.pack(bWrap.right(), bWrap.y));
		else
			return new Quad(MapPutter.pack(bWrap.x, bWrap.y), MapPutter.pack(bPair.x, bPair.y), MapPutter.pack(bPair.right(), bPair.y), MapPutter.pack(bWrap.right(), bWrap.y));
	}

	// Points are packed as two floats in a long; the low half holds x.
	public final long pointFor(int m, int k, long y)
	{
		float thickness = barThickness;
		DataSet ds = dataSet;
		int gap = ds.getOverlap();
		// The reversed flag of the category axis drives slotOffset's ordering.
		float sl = slotOffset(ds.categoryAxis().isReversed(), m, k, gap, thickness);
		float x;
		if (isHorizontal())
			x = Float.intBitsToFloat((int)y);
		else
			x = Float.intBitsToFloat((int)y) - barThickness * m / 2.0F + sl + barThickness / 2.0F;
		float py;
		if (isHorizontal())
			py = barThickness / 2.0F + (m * barThickness / 2.0F + MapPutter.getY(y) - barThickness - sl);
		else
			py = MapPutter.getY(y);
		return MapPutter.pack(x, py);
	}

	/**
	 * Only a's value coordinate and b's category and value coordinates are used, and the extent
	 * along the value axis is signed: a vertical bar with a.y 100 and b.y 40 gets height 60, while
	 * b.y 130 gets −30.
	 */
	public final Bounds rectFor(int m, int k, long a, long b)
	{
		float thickness = barThickness;
		DataSet ds = dataSet;
		int gap = ds.getOverlap();
		float sl = slotOffset(ds.categoryAxis().isReversed(), m, k, gap, thickness);
		float x;
		if (isHorizontal())
			x = Float.intBitsToFloat((int)a);
		else
			x = Float.intBitsToFloat((int)b) - barThickness * m / 2.0F;
		float py;
		if (isHorizontal())
			py = MapPutter.getY(b) + m * barThickness / 2.0F - barThickness;
		else
			py = MapPutter.getY(a);
		float bx = isHorizontal() ? x : x + sl;
		float by = isHorizontal() ? py - sl : MapPutter.getY(b);
		float bw = isHorizontal() ? Float.intBitsToFloat((int)b) - Float.intBitsToFloat((int)a) : barThickness;
		float bh = isHorizontal() ? barThickness : MapPutter.getY(a) - MapPutter.getY(b);
		return new Bounds(bx, by, bw, bh);
	}

	public final void drawConnector(Quad qa, Quad qb, BarContext gc, int k)
	{
		Bounds b0 = qa.bounds();
		Bounds b1 = qb.bounds();
		boolean horiz = isHorizontal();
		Bounds merged = Bounds.union(b0, b1);
		// A union with zero width or zero height draws no body, only a possible cap.
		boolean flatWidth = ArrayUtil.isZero(merged.width);
		ContextStack ctx = gc.context;
		ChartCell ser = gc.series;
		Bounds capBounds;
		if (!flatWidth && !ArrayUtil.isZero(merged.height))
		{
			SeriesPath sp = new SeriesPath();
			// An arc outline is used unless an end's bounds are non-empty yet flat in one
			// dimension; in that case the merged rectangle is drawn.
			if (!(!RectUtil.isEmpty(b0.size()) && (ArrayUtil.isZero(b0.width) || ArrayUtil.isZero(b0.height)))
				&& (RectUtil.isEmpty(b1.size()) || !ArrayUtil.isZero(b1.width) && !ArrayUtil.isZero(b1.height)))
			{
				// The two half-arcs start 180 degrees apart, so the body's outline runs from the
				// first arc through a line to the second arc.
				float startAng = horiz ? -90.0F : -180.0F;
				double sweep = 180.0;
				PointList pl = new PointList(0);
				Segment s0 = new Segment(b0, startAng, sweep);
				capBounds = b1;
				Segment s1 = new Segment(b1, startAng + 180.0F, sweep);
				if (!RectUtil.isEmpty(s0.radii)) pl.addArc(s0);
				// An end without radii contributes its centre instead of an arc end point.
				pl.lineTo(RectUtil.isEmpty(s0.radii) ? s0.center() : s0.end(), RectUtil.isEmpty(s1.radii) ? s1.center() : s1.start());
				if (!RectUtil.isEmpty(s1.radii)) pl.addArc(s1);
				pl.closed = true;
				ListUtil.add(sp.geometry.figures, pl);
			}
			else
			{
				capBounds = b1;
				ListUtil.add(sp.geometry.figures, PointList.rectangle(merged));
			}

			DataPointList dpl = ser.pointStyle(k);
			RenderResources res = gc.context.resources;
			// The shaded style cache is created lazily once per resources object and shared by the
			// body and cap shapes.
			if (res.shadedCache == null)
				res.shadedCache = new CacheEntry(res.owner, true);
			SeriesRenderer.applyStyle(sp, dpl, res.shadedCache, ser.index);
			sp.fill = BarContext.gradient(sp.fill, !horiz, merged);
			ShapeList sl_ = ctx.current();
			sp.parent = sl_;
			ListUtil.add(sl_.children, sp);
		}
		else
		{
			capBounds = b1;
		}

		// The cap moves to the first end when either quad's first corner lies before its
		// comparison corner along the value axis.
		if (isHorizontal()
			? Float.intBitsToFloat((int)qa.p1) < Float.intBitsToFloat((int)qa.p4) || Float.intBitsToFloat((int)qb.p1) < Float.intBitsToFloat((int)qb.p4)
			: MapPutter.getY(qa.p1) < MapPutter.getY(qa.p2) || MapPutter.getY(qb.p1) < MapPutter.getY(qb.p2))
			capBounds = b0;

		// A cap with zero width or height is skipped.
		if (!ArrayUtil.isZero(capBounds.width) && !ArrayUtil.isZero(capBounds.height))
		{
			SeriesPath cap = new SeriesPath();
			PointList pl = new PointList(0);
			pl.addArc(new Segment(capBounds));
			ListUtil.add(cap.geometry.figures, pl);
			DataPointList dpl = ser.pointStyle(k);
			RenderResources res = gc.context.resources;
			if (res.shadedCache == null)
				res.shadedCache = new CacheEntry(res.owner, true);
			SeriesRenderer.applyStyle(cap, dpl, res.shadedCache, ser.index);
			// The cap is the body's style darkened by 50.
			cap.fill = BarContext.darken(cap.fill, 50.0F);
			ShapeList sl_ = ctx.current();
			cap.parent = sl_;
			ListUtil.add(sl_.children, cap);
		}
	}

	public final void drawSegments(Quad qa, Quad qb, BarContext gc, int k)
	{
		// The front and back side faces take the corners that share their positions in both quads.
		long[] bodyFront;
		if (isHorizontal())
			bodyFront = new long[]{qa.p4, qa.p1, qb.p1, qb.p4};
		else
			bodyFront = new long[]{qa.p2, qa.p1, qb.p1, qb.p2};
		long[] bodyBack;
		if (isHorizontal())
			bodyBack = new long[]{qa.p3, qa.p2, qb.p2, qb.p3};
		else
			bodyBack = new long[]{qa.p3, qa.p4, qb.p4, qb.p3};
		long[] connRect;
		if (isHorizontal())
			connRect = new long[]{qa.p2, qa.p1, qb.p1, qb.p2};
		else
			connRect = new long[]{qa.p3, qa.p2, qb.p2, qb.p3};

		boolean neg;
		// The end face comes from qb only when neither quad's first corner lies before its fourth
		// (horizontal x) or second (vertical y) corner.
		if (isHorizontal())
			neg = !(Float.intBitsToFloat((int)qa.p1) < Float.intBitsToFloat((int)qa.p4)) &&
			      !(Float.intBitsToFloat((int)qb.p1) < Float.intBitsToFloat((int)qb.p4));
		else
			neg = !(MapPutter.getY(qa.p1) < MapPutter.getY(qa.p2)) &&
			      !(MapPutter.getY(qb.p1) < MapPutter.getY(qb.p2));

		long[] facePoints;
		if (neg)
			facePoints = new long[]{qb.p1, qb.p2, qb.p3, qb.p4};
		else
			facePoints = new long[]{qa.p1, qa.p2, qa.p3, qa.p4};
		ShapeList list = gc.context.current();
		// The end face, side face and connecting face are appended to the current shape list in
		// this order, with shade values 50, 25 and 100.
		SeriesShape faceShape = gc.createFace(facePoints, true, k, 50.0F);
		faceShape.parent = list;
		ListUtil.add(list.children, faceShape);

		boolean neg2;
		if (isHorizontal())
			neg2 = !(MapPutter.getY(qa.p1) > MapPutter.getY(qa.p4)) && !(MapPutter.getY(qb.p1) > MapPutter.getY(qb.p4));
		else
			neg2 = !(Float.intBitsToFloat((int)qa.p1) < Float.intBitsToFloat((int)qa.p2)) &&
			       !(Float.intBitsToFloat((int)qb.p1) < Float.intBitsToFloat((int)qb.p2));

		long[] sidePoints;
		if (neg2)
			sidePoints = bodyBack;
		else
			sidePoints = bodyFront;
		list = gc.context.current();
		SeriesShape sideShape = gc.createFace(sidePoints, false, k, 25.0F);
		sideShape.parent = list;
		ListUtil.add(list.children, sideShape);

		list = gc.context.current();
		SeriesShape topShape = gc.createFace(connRect, false, k, 100.0F);
		topShape.parent = list;
		ListUtil.add(list.children, topShape);
	}

	public final void placeSimple(int m, int k, long a, long b, ChartCell ser, ContextStack ctx)
	{
		DataSet ds = dataSet;
		// The slot comes from the position in the full series list, not in the visible list.
		int position = ds.series().indexOf(ser);
		Bounds rect = rectFor(m, position, a, b);
		// The rectangle is drawn only when the ends differ on the value axis by more than 1e-10,
		// but the marker is always added so a zero-length bar still has a label point.
		if (!isHorizontal()
		    ? !ArrayUtil.nearlyEqual(MapPutter.getY(a), MapPutter.getY(b), 1.0E-10F)
		    : !ArrayUtil.nearlyEqual(Float.intBitsToFloat((int)a), Float.intBitsToFloat((int)b), 1.0E-10F))
		{
			SeriesPath path = SeriesPath.fromRect(rect);
			ShapeList sl_ = ctx.current();
			DataPointList dpl = ser.pointStyle(k);
			SeriesRenderer.addStyled(path, sl_, dpl, ctx.resources.getCache(), ser.index);
		}
		long labelPoint = pointFor(m, position, b);
		addItem(PointMarker.create(target, ser, k, rect, a, b, labelPoint));
	}

	public final void placeItem(int m, int k, int seriesIndex, long a, long b, ChartCell ser, GeometryFactory factory, ContextStack ctx)
	{
		DataSet ds = dataSet;
		// Clustered bars (grouping 0) each take their own slot among m; every other grouping puts
		// all series in a single slot at index 0.
		int groupIdx = (ds.getGrouping() == 0) ? 0 : seriesIndex;
		if (!(ds.getGrouping() == 0))
			m = 1;
		int groupCount = (ds.getGrouping() == 0) ? ds.series().indexOf(ser) : 0;
		int cacheKey = ser.index;
		IntSet cacheSet = bcCache;
		// One BarContext per series is built on first use with the group index and chart option
		// 10, and the same context is reused for that series' later points.
		BarContext gc = (BarContext)cacheSet.get(cacheKey);
		if (gc == null)
		{
			gc = new BarContext(factory, ser, ctx, groupIdx, (Integer)ds.options().values.get(10));
			cacheSet.put(false, gc, ser.index);
		}

		Bounds rect = rectFor(m, groupCount, a, b);
		Transform front = gc.front;
		Bounds frontRect = front.mapRect(rect);
		Transform back = gc.back;
		// The back rectangle is the front rectangle pushed through the back transform, so the two
		// give the near and far faces of the bar.
		Bounds backRect = back.mapRect(frontRect);
		boolean negative;
		if (isHorizontal())
			negative = rect.width < 0.0F;
		else
			negative = rect.height < 0.0F;

		// A positive stacked bar is appended to the end of the current list.
		if (isSpecialMode() && !negative)
			ctx.open(new ShapeEntry());
		else if (ds.getGrouping() == 3 || negative && !(ds.getGrouping() == 0))
		{
			ShapeEntry entry = new ShapeEntry();
			// A grouping 3 bar, or a negative bar outside grouping 0, goes to index 0 of the
			// current list unless that list is empty.
			if (ctx.current().children.size() <= 0)
			{
				ctx.open(entry);
			}
			else
			{
				ShapeList parent = ctx.current();
				entry.parent = parent;
				parent.children.add(0, entry);
				// Pushing the entry makes the shapes drawn below land in it until ctx.close.
				ctx.stack.push(entry);
			}
		}
		else
		{
			// A clustered bar is inserted at (k+1)·groupCount + k, so series slot 1 at point 2
			// goes to index 5; past the end of the list it is appended instead.
			int insertAt = (k + 1) * groupCount + k;
			ShapeEntry entry = new ShapeEntry();
			if (insertAt >= ctx.current().children.size())
			{
				ctx.open(entry);
			}
			else
			{
				ShapeList parent = ctx.current();
				entry.parent = parent;
				parent.children.add(insertAt, entry);
				ctx.stack.push(entry);
			}
		}

		if (isSpecialMode())
		{
			if (midpoints == null)
			{
				double[] totals = SeriesRenderer.columnTotals(ds);
				midpoints = new long[totals.length];
				ChartCell first = ds.visibleSeries().get(0);

				for (int p = 0; p < totals.length; ++p)
				{
					CellValue cv = first.xValues().get(p);
					if (CellValue.isMissing(cv))
						continue;
					// Grouping 1 uses level 1.0 and grouping 2 uses the column total; the point at
					// that level is taken halfway between its front-mapped and back-mapped
					// positions, and missing categories keep 0.
					double level = (ds.getGrouping() == 1) ? 1.0D : totals[p];
					long near = front.mapPoint(factory.toPoint(cv.value(), level));
					long far = back.mapPoint(near);
					midpoints[p] = MapPutter.pack((Float.intBitsToFloat((int)near) + Float.intBitsToFloat((int)far)) / 2.0F, (MapPutter.getY(near) + MapPutter.getY(far)) / 2.0F);
				}
			}

			long originNear = front.mapPoint(factory.origin());
			long originFar = back.mapPoint(originNear);
			lastMid = MapPutter.pack((Float.intBitsToFloat((int)originNear) + Float.intBitsToFloat((int)originFar)) / 2.0F, (MapPutter.getY(originNear) + MapPutter.getY(originFar)) / 2.0F);
		}

		int shape = ser.shape;
		// Shape 6 defers to chart option 16.
		if (shape == 6)
			shape = (Integer)ds.options().values.get(16);

		if (shape == 1 || shape == 2)
		{
			Quad top = buildBoundsB(backRect, frontRect);
			Quad bottom = buildBoundsA(backRect, frontRect);
			// Shapes 1, 2, 4 and 5 narrow their ends by interpolateEnds, shape 3 uses arcs without
			// narrowing, and other shapes draw plain faces.
			interpolateEnds(k, negative, top, bottom);
			drawConnector(top, bottom, gc, k);
		}
		else if (shape == 3)
		{
			Quad top = buildBoundsB(backRect, frontRect);
			Quad bottom = buildBoundsA(backRect, frontRect);
			drawConnector(top, bottom, gc, k);
		}
		else if (shape == 4 || shape == 5)
		{
			Quad top = buildBoundsB(backRect, frontRect);
			Quad bottom = buildBoundsA(backRect, frontRect);
			interpolateEnds(k, negative, top, bottom);
			drawSegments(top, bottom, gc, k);
		}
		else
		{
			Quad bottom = buildBoundsA(backRect, frontRect);
			Quad top = buildBoundsB(backRect, frontRect);
			drawSegments(top, bottom, gc, k);
		}

		ctx.close();
		// The label point goes through the front transform only, so it sits on the near face.
		long labelPoint = front.mapPoint(pointFor(m, groupCount, b));
		addItem(PointMarker.create(target, ser, k, frontRect, front.mapPoint(a), front.mapPoint(b), labelPoint));
	}

	public final void interpolateEnds(int k, boolean neg, Quad qTop, Quad qBot)
	{
		// In stacked mode the span runs from the origin midpoint to the category's midpoint, so
		// each piece narrows by its place in the whole column; otherwise the span runs between the
		// two quads' own anchors.
		long botRight = isSpecialMode() ? midpoints[k] : (neg ? qBot.anchor : qTop.anchor);
		long topLeft = isSpecialMode() ? lastMid : (neg ? qTop.anchor : qBot.anchor);
		float span = isHorizontal() ? Float.intBitsToFloat((int)botRight) - Float.intBitsToFloat((int)topLeft) : MapPutter.getY(botRight) - MapPutter.getY(topLeft);
		// A zero-length bar makes the denominator zero, so its ends are left as they are.
		if (span == 0.0F)
			return;
		float botFraction;
		if (isHorizontal())
			botFraction = (Float.intBitsToFloat((int)qBot.anchor) - Float.intBitsToFloat((int)topLeft)) / span;
		else
			botFraction = (MapPutter.getY(qBot.anchor) - MapPutter.getY(topLeft)) / span;
		float topFraction;
		if (isHorizontal())
			topFraction = (Float.intBitsToFloat((int)qTop.anchor) - Float.intBitsToFloat((int)topLeft)) / span;
		else
			topFraction = (MapPutter.getY(qTop.anchor) - MapPutter.getY(topLeft)) / span;
		// Outside stacked mode a positive bar gets fractions 0 for the bottom and 1 for the top,
		// and a negative one gets 1 and 0; in a stacked vertical column from y 100 to y 0, a top
		// anchor at y 60 gives 0.4.
		qBot.interpolate(botFraction);
		qTop.interpolate(topFraction);
	}
}
