/*
 * Shortens a closed series of points in place by taking out runs of consecutive points and putting
 * at most one computed point in each run's place. simplify finds the points with the lowest and
 * highest getY and builds the chain of segments from the lowest point forward to the highest and
 * the chain back again. It then walks the edges starting at the lowest point, opening a SegmentRun
 * while the chord from an edge's end point to a bound line crosses the active chain. A second pass
 * removes each run's points and inserts the replacement point, shifting later runs' start indices
 * by the points already taken out.
 */
package document;

import app.util.FloatMath;
import app.util.Line;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.Segment;
import java.util.ArrayList;

public final class PathSimplifier {
     /**
      * The series being simplified; the second pass of simplify removes and inserts points in it.
      */
     public PointSeries points;
     /**
      * Index of the earliest point with the smallest getY value; the walk of edges starts here.
      */
     public int minIndex;
     public int maxIndex;
     /**
      * Finished runs, in the order the walk closed them.
      */
     public ArrayList runs;
     /**
      * Run being extended by the current edge, or null when no run is open.
      */
     public SegmentRun currentRun;
     /**
      * Point count taken before any removal; the walk covers pointCount - 1 edges.
      */
     public int pointCount;
     /**
      * Segments from minIndex forward to maxIndex, tested while rising; upperHull holds the chain
      * from maxIndex back to minIndex, tested after the walk passes maxIndex.
      */
     public Segment[] lowerHull;
     public Segment[] upperHull;
     /**
      * True until the edge ending at maxIndex; selects lowerHull with startBound, then upperHull
      * with endBound.
      */
     public boolean rising;
     /**
      * Lines through the first point of the series and through the point with the largest
      * low-32-bit value; each chord runs from an edge's end point to where a line through it meets
      * one of these.
      */
     public Line startBound;
     public Line endBound;

     public static void simplify(PointSeries pointSeries) {
          // A null series or one with fewer than four points is left untouched.
          if (pointSeries != null && pointSeries.items.size() >= 4) {
               PathSimplifier simplifier = new PathSimplifier();
               simplifier.points = pointSeries;
               pointSeries.prepare();
               simplifier.minIndex = 0;
               PointSeries series = simplifier.points;
               float minY = Float.MAX_VALUE;

               for(int index = 0; index < series.items.size(); ++index) {
                    long coord4d = series.get(index).point;
                    // The negated test replaces the minimum only on a smaller value, so on ties
                    // the earliest index wins; the maxIndex search below works the same way.
                    if (!(MapPutter.getY(coord4d) >= minY)) {
                         minY = MapPutter.getY(coord4d);
                         simplifier.minIndex = index;
                    }
               }

               simplifier.maxIndex = 0;
               series = simplifier.points;
               float maxValue = -3.4028235E38F;

               for(int index = 0; index < series.items.size(); ++index) {
                    long coord4d = series.get(index).point;
                    if (!(MapPutter.getY(coord4d) <= maxValue)) {
                         maxValue = MapPutter.getY(coord4d);
                         simplifier.maxIndex = index;
                    }
               }

               simplifier.pointCount = simplifier.points.items.size();
               simplifier.lowerHull = simplifier.buildSegments(simplifier.minIndex, simplifier.maxIndex);
               simplifier.upperHull = simplifier.buildSegments(simplifier.maxIndex, simplifier.minIndex);
               simplifier.rising = true;
               simplifier.currentRun = null;
               simplifier.runs = new ArrayList();
               series = simplifier.points;
               long startPoint = series.get(series.firstIndex()).point;
               series = simplifier.points;
               maxValue = -3.4028235E38F;
               int extremeIndex = 0;

               // point with the largest value in the low 32 bits
               for(int i = 0; i < series.items.size(); ++i) {
                    int coord = (int)series.get(i).point;
                    if (!(Float.intBitsToFloat(coord) <= maxValue)) {
                         maxValue = Float.intBitsToFloat(coord);
                         extremeIndex = i;
                    }
               }

               long extremePoint = series.get(extremeIndex).point;
               simplifier.startBound = Line.fromPoint(startPoint, false);
               simplifier.endBound = Line.fromPoint(extremePoint, false);

               // collect runs of consecutive points whose chord crosses the hull
               for(int f = 0; f < simplifier.pointCount - 1; ++f) {
                    int i1 = simplifier.minIndex + f;
                    int index2 = simplifier.points.wrap(i1);
                    int index3 = simplifier.points.wrap(index2 + 1);
                    long x0 = simplifier.points.get(index2).point;
                    long x1 = simplifier.points.get(index3).point;
                    // Reaching the highest point ends any open run there and switches the rest of
                    // the walk to upperHull and endBound, so no run spans maxIndex.
                    if (index3 == simplifier.maxIndex) {
                         if (simplifier.currentRun != null) {
                              simplifier.currentRun.endPoint = x1;
                              ListUtil.add(simplifier.runs, simplifier.currentRun);
                         }

                         simplifier.currentRun = null;
                         simplifier.rising = false;
                    } else {
                         boolean isLastRegion = f == simplifier.pointCount - 2;
                         int hullSearchStart;
                         if (simplifier.rising) {
                              hullSearchStart = simplifier.minIndex;
                         } else {
                              hullSearchStart = simplifier.maxIndex;
                         }

                         // offset is the position in the active chain of the segment leaving
                         // index3: with hullSearchStart 1 and index3 4, countBetween gives 2
                         // (points 2 and 3) and offset is 3, so segments 2 (3→4) and 3 (4→5), the
                         // two touching x1, are skipped below.
                         int offset = simplifier.countBetween(hullSearchStart, index3) + 1;
                         Segment[] activeHull = simplifier.rising ? simplifier.lowerHull : simplifier.upperHull;
                         Line activeBound = simplifier.rising ? simplifier.startBound : simplifier.endBound;
                         Line endPt = Line.fromPoint(x1, true);
                         long[] sec = new long[]{0L};
                         // When the line through x1 does not meet the active bound, there is no
                         // chord and any open run is closed at x1.
                         if (Line.intersect(activeBound, endPt, sec, true)) {
                              Segment chordEnd = new Segment(x1, sec[0]);
                              long[] chordHit = new long[]{0L};
                              boolean blocked = false;

                              for(int h = 0; h < activeHull.length; ++h) {
                                   if (h != offset - 1 && h != offset) {
                                        if (Segment.intersect(activeHull[h], chordEnd, chordHit, true)) {
                                             blocked = true;
                                             break;
                                        }
                                   }
                              }

                              // A chord crossing another segment of the chain makes x1 part of a
                              // run: a new run keeps the edge's start point and index, and each
                              // blocked x1 becomes lastPoint and adds one to count.
                              if (blocked) {
                                   if (simplifier.currentRun == null) {
                                        simplifier.currentRun = new SegmentRun();
                                        simplifier.currentRun.endPoint = 0L;
                                        simplifier.currentRun.rising = simplifier.rising;
                                        simplifier.currentRun.startIndex = index2;
                                        simplifier.currentRun.startPoint = x0;
                                        simplifier.currentRun.firstPoint = x1;
                                        simplifier.currentRun.lastPoint = x1;
                                        ++simplifier.currentRun.count;
                                        // On the last edge the run is closed at once, with
                                        // endPoint the point after index3, since no later edge
                                        // would close it.
                                        if (isLastRegion) {
                                             x1 = simplifier.points.get(simplifier.points.wrap(index3 + 1)).point;
                                             simplifier.currentRun.endPoint = x1;
                                             ListUtil.add(simplifier.runs, simplifier.currentRun);
                                             simplifier.currentRun = null;
                                        }
                                   } else {
                                        simplifier.currentRun.lastPoint = x1;
                                        ++simplifier.currentRun.count;
                                        if (isLastRegion) {
                                             x1 = simplifier.points.get(simplifier.points.wrap(index3 + 1)).point;
                                             simplifier.currentRun.endPoint = x1;
                                             ListUtil.add(simplifier.runs, simplifier.currentRun);
                                             simplifier.currentRun = null;
                                        }
                                   }
                              } else if (simplifier.currentRun != null) {
                                   simplifier.currentRun.endPoint = x1;
                                   ListUtil.add(simplifier.runs, simplifier.currentRun);
                                   simplifier.currentRun = null;
                              }
                         } else if (simplifier.currentRun != null) {
                              simplifier.currentRun.endPoint = x1;
                              ListUtil.add(simplifier.runs, simplifier.currentRun);
                              simplifier.currentRun = null;
                         }
                    }
               }

               // replace each run's points by a single intersection point
               ArrayList runs = new ArrayList();
               ArrayList concreteLines = simplifier.runs;

               for(int concreteItem = 0; concreteItem < concreteLines.size(); ++concreteItem) {
                    SegmentRun run = (SegmentRun)concreteLines.get(concreteItem);

                    int r;
                    for(r = 0; r < runs.size(); ++r) {
                         SegmentRun previous = (SegmentRun)runs.get(r);
                         // Each earlier run lying before this one has removed count - 1 points
                         // net: count removed and one inserted, or, in the nearly-equal case,
                         // count removed with count raised by one beforehand. A run with 3 blocked
                         // points thus shifts later starts by 2, or by 3 when no point was
                         // inserted.
                         if (previous.startIndex < run.startIndex) {
                              int i = previous.count - 1;
                              run.startIndex -= i;
                         }
                    }

                    // index1 is the position of the first blocked point after the run's start
                    // point; removeAt is called there once per blocked point.
                    r = run.startIndex + 1;
                    int index1 = simplifier.points.wrap(r);

                    for(int i = 0; i < run.count; ++i) {
                         simplifier.points.removeAt(index1);
                    }

                    // When start and end have nearly equal getY, no point is inserted, and count
                    // is raised so that the index shift above still matches the points removed.
                    if (FloatMath.nearlyEqual(MapPutter.getY(run.startPoint), MapPutter.getY(run.endPoint))) {
                         ++run.count;
                    } else {
                         boolean shouldAdd;
                         // shouldAdd is true when the start's low-32-bit value is below the end's
                         // on a rising run, or not below it on a falling run; a rising run with
                         // 1.0 and 3.0 gives true.
                         if (Float.intBitsToFloat((int)run.startPoint) < Float.intBitsToFloat((int)run.endPoint)) {
                              shouldAdd = run.rising;
                         } else if (!run.rising) {
                              shouldAdd = true;
                         } else {
                              shouldAdd = false;
                         }

                         // The replacement point is where a line through startPoint meets the line
                         // through lastPoint and endPoint when shouldAdd holds, or else where a
                         // line through endPoint meets the line through firstPoint and startPoint;
                         // it goes in at index1, where the run's points were.
                         Line adjLine = Line.fromPoint(shouldAdd ? run.startPoint : run.endPoint, true);
                         Line longLine = new Line(shouldAdd ? run.lastPoint : run.firstPoint, shouldAdd ? run.endPoint : run.startPoint);
                         long[] secs = new long[]{0L};
                         Line.intersect(adjLine, longLine, secs, false);
                         simplifier.points.insert(index1, new PathPoint(secs[0], (byte) 0));
                    }

                    ListUtil.add(runs, run);
               }

          }
     }

     public final int countBetween(int startRegion, int regionEntry) {
          // Counts the points strictly between startRegion and regionEntry walking forward: start
          // 1 and entry 4 give 2 (points 2 and 3). The loop returns only once the walk lands on
          // regionEntry.
          int pointIndex = this.points.wrap(startRegion + 1);
          int regionIndex = 0;

          while(pointIndex != regionEntry) {
               ++regionIndex;
               ++pointIndex;
               pointIndex = this.points.wrap(pointIndex);
          }

          return regionIndex;
     }

     public final Segment[] buildSegments(int startRegion, int regionEntry) {
          // One segment per step from startRegion to regionEntry, each joining a point to the
          // next: start 1 and entry 4 give 3 segments, 1→2, 2→3 and 3→4, the last ending on
          // regionEntry.
          int segmentCount = this.countBetween(startRegion, regionEntry) + 1;
          Segment[] segments = new Segment[segmentCount];
          int distance = 0;

          while(distance < segmentCount) {
               int pointIndex = this.points.wrap(startRegion + distance);
               ++distance;
               int indx2 = this.points.wrap(startRegion + distance);
               long x0 = this.points.get(pointIndex).point;
               long x1 = this.points.get(indx2).point;
               segments[distance - 1] = new Segment(x0, x1);
          }

          return segments;
     }
}
