package app.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.stark.ve.base.BaseVideoEditActivity;

import document.AdjustValueList;
import document.Angle;
import document.ArcInfo;
import document.ArcTo;
import document.ArrowEnds;
import document.ArrowStyle;
import document.AttrGroup;
import document.AttrReader;
import document.AttrWriter;
import document.Attrs;
import document.AxisMapper;
import document.BackgroundPainter;
import document.BarChartGroup;
import document.BarLayout;
import document.BoolValue;
import document.BorderGroup;
import app.util.Bounds;
import document.BoundsAnchor;
import document.CharClassifier;
import document.CharacterProps;
import document.ChartAxis;
import document.ChartPart;
import document.ChartSeries;
import document.ColorStop;
import document.ConditionalStyle;
import document.Connector;
import document.ContextSource;
import document.CopyableValue;
import document.Curves;
import document.CustomShape;
import document.DataBox;
import document.DataTriple;
import document.DocContext;
import document.DocItem;
import document.Document;
import document.Fill;
import document.FillFactory;
import document.FillTarget;
import document.FormatEntry;
import document.GradientStop;
import document.IdCounter;
import document.IntHolder;
import document.ItemList;
import document.ItemSource;
import document.Length;
import document.LineFormat;
import document.LineStyle;
import document.LineTo;
import document.MeasureValue;
import document.MoveTo;
import document.NodeCollection;
import document.NodeHolder;
import document.NodeIterator;
import document.NodeOwner;
import document.NodeQuery;
import document.OleData;
import document.OleEmbedData;
import document.OleHeader;
import document.OleLinkData;
import document.OleProgIds;
import document.ParagraphAttrs;
import document.ParagraphDefaults;
import document.PathPoint;
import document.PresetShapes;
import document.RenderContext;
import document.Renderer;
import document.Rotation;
import document.RotatedAnchor;
import document.RunAttrs;
import document.RunDefaults;
import document.ScriptRun;
import document.SeriesData;
import document.ShapeNode;
import document.ShapePath;
import document.SpacingInfo;
import document.SpacingValue;
import document.SpreadsheetDocument;
import document.Style;
import document.StyleCollection;
import document.StyleDefinition;
import document.StyleEntry;
import document.StyleGroup;
import document.StyleKey;
import document.StyleRule;
import document.StyleSheetPart;
import document.StyleTable;
import document.TextContainer;
import document.TextValue;
import document.Trendline;
import document.Units;
import document.VerifierProvider;

import app.util.BinaryReader;
import app.util.Brushes;
import app.util.ByteStream;
import app.util.Canvas;
import app.util.Checks;
import app.util.ColorSource;
import document.Container;
import app.util.Conversions;
import app.util.DefaultsProvider;
import app.util.Encodings;
import app.util.EventSink;
import app.util.GroupItem;
import app.util.IdEvent;
import app.util.Lists;
import app.util.LookupMap;
import app.util.MathUtil;
import app.util.Numbers;
import app.util.PathSegment;
import app.util.PointList;
import app.util.Points;
import app.util.PolylineShape;
import app.util.RectShape;
import app.util.Sizes;
import app.util.SparseList;
import app.util.Storage;
import app.util.StyleIndex;
import app.util.TextStyle;
import app.util.TextUtil;
import app.util.Transform;
import app.util.UnitScale;
import app.util.Appender;

import asn1.Asn1Null;
import asn1.Asn1Value;
import asn1.ObjectId;
import asn1.OctetString;
import asn1util.ParameterUtil;
import baiduapi.AnimalObserver;
import baiduapi.BankCardObserver;
import baiduapi.CarObserver;
import baiduapi.HumanApi;
import baiduapi.HumanSegObserver;
import baiduapi.IdCardObserver;
import baiduapi.ImageRecogApi;
import baiduapi.LicenseObserver;
import baiduapi.OcrApi;
import baiduapi.PlantObserver;
import callback.ReqCallback;
import cms.CmsAlgorithms;
import cms.CmsCipherIds;
import cms.CmsException;
import cmsjca.CmsUtil;
import cmsjca.EnvelopedHelper;
import editor.EditCallback;
import jca.JcaHelper;
import operator.OperatorException;
import operator.SignatureAlgorithms;
import shared.ValueHolder;
import text.TextCase;
import verify.CompositeVerifier;
import verify.SignatureHelper;
import x509.AlgorithmId;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.Serializable;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.FormBody;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.BdAiHumanService;
import stark.common.apis.baidu.BdAiImgService;
import stark.common.apis.baidu.BdAiOcrService;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class ShapeWrapper implements EditCallback, ReqCallback, FillTarget, AttrReader, AttrWriter, ContextSource, document.ShapeResult {
    // Selects which behaviour of this shared wrapper an instance serves.
    public final int kind;
    public Object target;
    public Object auxA;
    public Object auxB;

    public ShapeWrapper(int kind) {
        this.kind = kind;
    }

    public static ShapeWrapper createLineShape(Connector connector, ArrowStyle style) {
        Bounds bounds = computeBounds(connector, style, style.thickness);
        CustomShape shape = new CustomShape();
        ShapePath path = new ShapePath();
        shape.paths.add(path);
        double midY = bounds.height / 2.0;
        PathPoint startPoint = new PathPoint(0.0, midY);
        path.add(new MoveTo(startPoint));
        double width = bounds.width;
        double endY = bounds.height / 2.0;
        PathPoint endPoint = new PathPoint(width, endY);
        path.add(new LineTo(endPoint));
        double x = bounds.x;
        float centerX = (float) (bounds.width / 2.0 + x) / 36000.0F;
        double y = bounds.y;
        long center = Points.of(centerX, (float) (bounds.height / 2.0 + y) / 36000.0F);
        double angle = Conversions.toAngle(connector.getAngle());
        Rotation rotation = new Rotation(angle);
        RotatedAnchor anchor = new RotatedAnchor(center, rotation);
        return new ShapeWrapper(29, shape, bounds, anchor);
    }

    public static ShapeWrapper createCurveShape(Connector connector, ArrowStyle style, boolean flip) {
        ArcInfo arc = pickArcSweep(connector, style.bend, flip);
        Bounds bounds = new Bounds();
        long center = arc.center;
        float centerX = Float.intBitsToFloat((int) center);
        float diameter = arc.diameter;
        float radius = diameter / 2.0F;
        bounds.x = Conversions.toEmu(centerX - radius);
        bounds.y = Conversions.toEmu(Points.getY(center) - radius);
        double size = diameter;
        bounds.width = Conversions.toEmu(size);
        bounds.height = Conversions.toEmu(size);
        CustomShape shape = new CustomShape();
        ShapePath path = new ShapePath();
        shape.paths.add(path);
        long start = connector.start;
        double startX = Conversions.toEmu(Float.intBitsToFloat((int) start)) - bounds.x;
        double startY = Conversions.toEmu(Points.getY(start)) - bounds.y;
        PathPoint startPoint = new PathPoint(startX, startY);
        path.add(new MoveTo(startPoint));
        ArcTo arcTo = new ArcTo();
        double halfSize = size / 2.0;
        double heightRadius = Conversions.toEmu(halfSize);
        arcTo.heightRadius = new Length(heightRadius);
        double widthRadius = Conversions.toEmu(halfSize);
        arcTo.widthRadius = new Length(widthRadius);
        double startAngle = arc.startAngle;
        double startAngleUnits = Conversions.toAngle(startAngle);
        arcTo.startAngle = new Angle(startAngleUnits);
        double sweep = MathUtil.normalizeAngle(arc.endAngle - arc.startAngle);
        double sweepUnits = Conversions.toAngle(!arc.clockwise ? sweep - 6.283185307179586 : sweep);
        arcTo.swingAngle = new Angle(sweepUnits);
        path.add(arcTo);
        double midAngle = Conversions.toAngle((startAngle + arc.endAngle) / 2.0);
        Rotation rotation = new Rotation(midAngle);
        RotatedAnchor anchor = new RotatedAnchor(center, rotation);
        return new ShapeWrapper(29, shape, bounds, anchor);
    }

    public static ShapeWrapper createArcArrowShape(Connector connector, ArrowStyle style, boolean flip, ArrowEnds ends) {
        ArcInfo arc = pickArcSweep(connector, style.bend, flip);
        boolean hasStart = ends.hasStartArrow();
        float thickness = style.thickness;
        float diameter = arc.diameter;
        long center = arc.center;
        boolean clockwise = arc.clockwise;
        double startAngle = arc.startAngle;
        double endAngle = arc.endAngle;
        if (!hasStart && !ends.hasEndArrow()) {
            float size = 0.3F * thickness + diameter;
            Bounds bounds = new Bounds();
            float centerX = Float.intBitsToFloat((int) center);
            float half = size / 2.0F;
            bounds.x = Conversions.toEmu(centerX - half);
            bounds.y = Conversions.toEmu(Points.getY(center) - half);
            double sizeValue = size;
            bounds.width = Conversions.toEmu(sizeValue);
            bounds.height = Conversions.toEmu(sizeValue);
            CustomShape shape = PresetShapes.create("blockArc");
            addAdjustValue(shape, "adj1", Conversions.toAngle(clockwise ? startAngle : endAngle));
            addAdjustValue(shape, "adj2", Conversions.toAngle(clockwise ? endAngle : startAngle));
            UnitScale scale = Units.DEFAULT;
            addAdjustValue(shape, "adj3", thickness / size * 0.6F * 100000.0);
            return new ShapeWrapper(29, shape, bounds, new BoundsAnchor(shape, bounds));
        }
        float headWidth = style.headWidth;
        float thicknessPart = 0.3F * thickness;
        float size = thicknessPart + (diameter + headWidth);
        double headAngle = Math.asin(style.headLength / diameter) * 2.0;
        Bounds bounds = new Bounds();
        float centerX = Float.intBitsToFloat((int) center);
        float half = size / 2.0F;
        bounds.x = Conversions.toEmu(centerX - half);
        bounds.y = Conversions.toEmu(Points.getY(center) - half);
        double sizeValue = size;
        bounds.width = Conversions.toEmu(sizeValue);
        bounds.height = Conversions.toEmu(sizeValue);
        String preset;
        double arrowEnd;
        if (ends.hasStartArrow() && ends.hasEndArrow()) {
            if (!clockwise) {
                double swap = endAngle;
                endAngle = startAngle;
                startAngle = swap;
            }
            preset = "leftRightCircularArrow";
            if (flip) {
                startAngle -= headAngle;
                arrowEnd = endAngle + headAngle;
            } else {
                startAngle += headAngle;
                arrowEnd = endAngle - headAngle;
            }
        } else if (ends.hasStartArrow()) {
            if (!clockwise) {
                arrowEnd = startAngle - headAngle;
                preset = "circularArrow";
                startAngle = endAngle;
            } else {
                arrowEnd = startAngle + headAngle;
                startAngle = endAngle;
                preset = "leftCircularArrow";
            }
        } else if (clockwise) {
            arrowEnd = endAngle - headAngle;
            preset = "circularArrow";
        } else {
            arrowEnd = endAngle + headAngle;
            preset = "leftCircularArrow";
        }
        double normalizedStart = MathUtil.normalizeAngle(startAngle);
        double normalizedEnd = MathUtil.normalizeAngle(arrowEnd);
        CustomShape shape = PresetShapes.create(preset);
        UnitScale scale = Units.DEFAULT;
        addAdjustValue(shape, "adj1", thickness / size * 0.6F * 100000.0);
        addAdjustValue(shape, "adj2", Conversions.toAngle(headAngle));
        addAdjustValue(shape, "adj3", Conversions.toAngle(normalizedEnd));
        addAdjustValue(shape, "adj4", Conversions.toAngle(normalizedStart));
        addAdjustValue(shape, "adj5", (headWidth - thicknessPart) / size * 100000.0);
        return new ShapeWrapper(29, shape, bounds, new BoundsAnchor(shape, bounds));
    }

    public static Bounds computeBounds(Connector connector, ArrowStyle style, float thickness) {
        float width = style.width;
        float inset = (connector.length - width) / 2.0F;
        float startInset = style.startInset + inset;
        float endInset = style.endInset + inset;
        long start = connector.start;
        long end = connector.end;
        long from = MathUtil.interpolate(start, end, startInset);
        float length = connector.length;
        long to = MathUtil.interpolate(start, end, length - endInset);
        float span = length - startInset - endInset;
        Bounds bounds = new Bounds();
        float fromX = Float.intBitsToFloat((int) from);
        bounds.x = Conversions.toEmu((Float.intBitsToFloat((int) to) + fromX) / 2.0F - span / 2.0F);
        float fromY = Points.getY(from);
        bounds.y = Conversions.toEmu((Points.getY(to) + fromY) / 2.0F - thickness / 2.0F);
        bounds.width = Conversions.toEmu(span);
        bounds.height = Conversions.toEmu(thickness);
        bounds.rotation = Rotation.of(Conversions.toAngle(connector.getAngle()));
        return bounds;
    }

    public static ArcInfo pickArcSweep(Connector connector, float bend, boolean flip) {
        boolean reversed;
        if (!flip ? bend > 0.0F : bend < 0.0F) {
            reversed = true;
        } else {
            reversed = false;
        }
        float size;
        if (connector.length < Math.abs(bend)) {
            size = Math.abs(bend);
        } else {
            size = connector.length;
        }
        ArcInfo first = new ArcInfo(connector, size, true, reversed);
        ArcInfo second = new ArcInfo(connector, size, false, reversed);
        if (!flip ^ reversed ^ (MathUtil.normalizeAngle(first.endAngle - first.startAngle) < 3.141592653589793)) {
            return first;
        }
        return second;
    }

    public static PathPoint toLocalPoint(long point, Bounds bounds) {
        return new PathPoint(Conversions.toEmu(Float.intBitsToFloat((int) point)) - bounds.x, Conversions.toEmu(Points.getY(point)) - bounds.y);
    }

    public static void addAdjustValue(CustomShape shape, String name, double value) {
        AdjustValueList values = shape.adjustValues;
        values.put(name, TextUtil.format("val {0}", Numbers.format(value)), false);
    }

    public static void applyTrendlines(ChartSeries chart, AxisMapper mapper, RenderContext context) {
        if (isTrendlineType(chart)) {
            ShapeWrapper helper = new ShapeWrapper(26);
            helper.target = chart;
            helper.auxA = mapper;
            helper.auxB = context;
            int seriesIndex = 0;
            while (true) {
                ChartSeries group = (ChartSeries) helper.target;
                if (seriesIndex >= group.getSeriesList().getCount()) {
                    return;
                }
                SeriesData series = group.getSeriesList().get(seriesIndex);
                if (series.trendlines.size() != 0) {
                    ArrayList trendlines = series.trendlines;
                    int size = trendlines.size();
                    int index = 0;
                    while (index < size) {
                        Object item = trendlines.get(index);
                        index++;
                        Trendline trendline = (Trendline) item;
                        if (trendline.isVisible()) {
                            int type = trendline.getKind();
                            if (type != 0) {
                                if (type == 1) {
                                    if (trendline.points == null) {
                                        trendline.compute();
                                    }
                                    long[] points = helper.computeTrendPoints(trendline.points, trendline);
                                    helper.addTrendlinePoint(points[0], points[points.length - 1], trendline.getLineFormat());
                                    continue;
                                }
                                if (type != 2) {
                                    if (type == 3) {
                                        // Moving average over "period" points
                                        int period = (Integer) trendline.format.values.get(7);
                                        if (trendline.points == null) {
                                            trendline.compute();
                                        }
                                        PointList data = trendline.points;
                                        if (period >= data.count) {
                                            continue;
                                        }
                                        if (data == null) {
                                            trendline.compute();
                                        }
                                        long[] points = helper.computeTrendPoints(trendline.points, trendline);
                                        if (group.getType() == 10) {
                                            BarChartGroup bars = (BarChartGroup) group;
                                            int count = bars.getSeriesList().getCount();
                                            int gapWidth = bars.getGapWidth();
                                            int overlap = bars.getOverlap();
                                            float barWidth = ((AxisMapper) helper.auxA).getBarWidth(count, gapWidth, overlap);
                                            float total = count * barWidth;
                                            int currentOverlap = bars.getOverlap();
                                            float offset = BarLayout.getOffset(bars.getCategoryAxis().isReversed(), count, seriesIndex, currentOverlap, barWidth);
                                            Transform transform = new Transform();
                                            if (helper.isHorizontalBars()) {
                                                transform.translate(0.0F, -(barWidth / 2.0F + (offset - total / 2.0F)));
                                            } else {
                                                transform.translate(barWidth / 2.0F + (offset - total / 2.0F), 0.0F);
                                            }
                                            transform.apply(points, points.length);
                                        }
                                        int averageCount = points.length - (period - 1);
                                        long[] averages = new long[averageCount];
                                        for (int i = 0; i < averageCount; i++) {
                                            float x = 0.0F;
                                            float y = 0.0F;
                                            for (int j = 0; j < period; j++) {
                                                long point = points[i + j];
                                                x = helper.isHorizontalBars() ? Float.intBitsToFloat((int) point) + x
                                                        : Float.intBitsToFloat((int) point);
                                                y = helper.isHorizontalBars() ? Points.getY(point) : Points.getY(point) + y;
                                            }
                                            if (helper.isHorizontalBars()) {
                                                x /= (float) period;
                                            }
                                            if (!helper.isHorizontalBars()) {
                                                y /= (float) period;
                                            }
                                            averages[i] = Points.of(x, y);
                                        }
                                        int i = 0;
                                        while (i < averageCount - 1) {
                                            long from = averages[i];
                                            i++;
                                            helper.addTrendlinePoint(from, averages[i], trendline.getLineFormat());
                                        }
                                        continue;
                                    }
                                    if (type != 4 && type != 5) {
                                        throw new IllegalArgumentException("Unexpected TrendlineType");
                                    }
                                }
                            }
                            if (trendline.points == null) {
                                trendline.compute();
                            }
                            long[] points = helper.computeTrendPoints(trendline.points, trendline);
                            LineFormat lineFormat = trendline.getLineFormat();
                            long[] smoothed = Curves.smooth(points, true);
                            PolylineShape polyline = new PolylineShape();
                            ArrayList segments = polyline.path.segments;
                            PointList pointList = new PointList(smoothed, true);
                            PathSegment segment = new PathSegment(0);
                            segment.closed = false;
                            segment.setPoints(pointList);
                            Lists.add(segments, segment);
                            LineStyle lineStyle = lineFormat.getLineStyle();
                            RenderContext renderContext = (RenderContext) helper.auxB;
                            polyline.stroke = FillFactory.createStroke(lineStyle, null, renderContext.transform.getScale(), 0);
                            Container layer = renderContext.getLayer(24);
                            polyline.parent = layer;
                            Lists.add(layer.children, polyline);
                        }
                    }
                }
                seriesIndex++;
            }
        }
    }

    public static boolean compareValues(long first, int comparison, long second) {
        switch (comparison) {
            case 0:
                return Float.intBitsToFloat((int) first) > Float.intBitsToFloat((int) second);
            case 1:
                return Float.intBitsToFloat((int) first) < Float.intBitsToFloat((int) second);
            case 2:
                return Points.getY(first) > Points.getY(second);
            case 3:
                return Points.getY(first) < Points.getY(second);
            default:
                throw new IllegalStateException();
        }
    }

    public static boolean isSameLinkTarget(ShapeNode source, ShapeNode next) {
        if (source.markup == next.markup && (source.getDocument() == null || source.getDocument() == next.getDocument())) {
            if (source.markup == 0) {
                int linkId = source.linkId;
                int linkSource = source.linkSource;
                if (linkId <= 0 && linkSource <= 0) {
                    return false;
                }
                int chainId = linkId > 0 ? linkId : linkSource;
                int nextIndex = linkId > 0 ? 1 : source.linkIndex + 1;
                if (next.linkSource != chainId || next.linkIndex != nextIndex) {
                    return false;
                }
            } else if (source.getNextShapeId() != next.getIdValue()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static ShapeWrapper getLinkedShape(ShapeNode shape) {
        if (shape.getParentSp() == null) {
            return null;
        }
        return ((ShapeNode) shape.getParentSp()).getLinkWrapper();
    }

    public boolean hasShadow() {
        return Attrs.getBool((RunAttrs) this.target, 70);
    }

    public boolean hasTrendlineOfKind(int trendlineTag) {
        ArrayList rules = ((ChartPart) this.target).ruleSet.items;
        int size = rules.size();
        int index = 0;
        while (index < size) {
            Object item = rules.get(index);
            index++;
            StyleRule rule = (StyleRule) item;
            if (rule.key.scope == 2 && isValidTrendline(rule) && rule.key.type == trendlineTag) {
                return true;
            }
        }
        return false;
    }

    public int getColumnCount() {
        return ((ShapeNode) this.target).getTextFrame().getColumnCount();
    }

    public double getLeftInset() {
        return ((Integer) ((ParagraphAttrs) this.target).getEffective(1160)).intValue() / 20.0;
    }

    public void setProperty(int key, Object value) {
        ((ShapeNode) this.target).setProp(key, value);
    }

    @Override
    public void setFill(Fill fill) {
        if (!Fill.class.isInstance(fill)) {
            fill = null;
        }
        if (fill == null || fill.getFillType() != 5 && fill.getFillType() != 1 && fill.getFillType() != 3) {
            throw new IllegalStateException("Invalid fill type for this object.");
        }
        fill.owner = this;
        ((RunAttrs) this.target).set(830, fill);
    }

    public Object getProperty(int key) {
        return ((ShapeNode) this.target).getEffectiveProperty(key);
    }

    public double getHeight() {
        return ((SpacingValue) ((ParagraphAttrs) this.target).getEffective(1650)).value / 20.0;
    }

    public StyleEntry findStyleEntry(StyleKey key) {
        if (key.type == 0) {
            return null;
        }
        if (key.scope == 2) {
            return this.getStyleCollection().getBuiltIn(key.type);
        }
        LookupMap byName = (LookupMap) this.getStyleCollection().byName;
        Object[] args = new Object[4];
        args[0] = key.type;
        args[1] = key.scope;
        Integer index = key.index;
        args[2] = key.name;
        args[3] = index;
        return (ConditionalStyle) byName.get(TextUtil.format("{0}-{1}-{2}-{3}", args));
    }

    public int getCharacterSpacing() {
        return (Integer) Attrs.get((RunAttrs) this.target, 380);
    }

    public int getCharacterScale() {
        return (Integer) Attrs.get((RunAttrs) this.target, 340);
    }

    public void applyStyleEntry(StyleKey key) {
        int type = key.type;
        if (type != 0) {
            int scope = key.scope;
            if (scope == 2) {
                switch (type) {
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 59:
                    case 60:
                        if (this.getStyleCollection().getBuiltIn(type) == null) {
                            this.getStyleCollection().addBuiltIn(type);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                LookupMap byName = (LookupMap) this.getStyleCollection().byName;
                Object[] args = new Object[4];
                args[0] = key.type;
                args[1] = key.scope;
                Integer index = key.index;
                args[2] = key.name;
                args[3] = index;
                if ((ConditionalStyle) byName.get(TextUtil.format("{0}-{1}-{2}-{3}", args)) == null) {
                    ChartPart part = (ChartPart) this.target;
                    StyleGroup group = new StyleGroup(key, part.sheet);
                    this.getStyleCollection().add(group);
                    ArrayList definitions = group.definitions;
                    ArrayList found = new ArrayList<>();
                    ArrayList related = part.getRelatedParts(scope == 0);
                    int size = related.size();
                    int i = 0;
                    while (i < size) {
                        Object item = related.get(i);
                        i++;
                        ChartPart relatedPart = (ChartPart) item;
                        StyleSheetPart sheet = relatedPart.sheet;
                        String name = key.name;
                        boolean matches;
                        if (!TextUtil.hasText(name) || TextUtil.equal(name, sheet.name)) {
                            int formatIndex = key.index;
                            if (formatIndex == 0) {
                                matches = true;
                            } else if (sheet.formats.size() != 0) {
                                matches = Angle.matches(formatIndex, ((FormatEntry) sheet.formats.get(0)).index);
                            } else {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            StyleDefinition definition = relatedPart.sheet.styles.getBuiltIn(type);
                            if (definition != null) {
                                Lists.add(found, definition);
                            }
                        }
                    }
                    Lists.addAll(definitions, found);
                }
            }
        }
    }

    public int getShadowOffset() {
        return (Integer) Attrs.get((RunAttrs) this.target, 390);
    }

    public String getDisplayText() {
        Class<ScriptRun> runClass = ScriptRun.class;
        RunAttrs attrs = (RunAttrs) this.target;
        ScriptRun run = (ScriptRun) (runClass.isInstance(attrs) ? attrs : null);
        if (run != null && TextUtil.hasText(run.text)) {
            int charClass = CharClassifier.classify(run.text.charAt(0));
            if (charClass == 1) {
                return TextValue.format(Attrs.get((RunAttrs) this.target, 235), (DocContext) this.auxB);
            }
            if (charClass == 0) {
                Object value = attrs.getDirect(400);
                if (value != null && ((Integer) value).intValue() == 1) {
                    return TextValue.format(Attrs.get((RunAttrs) this.target, 235), (DocContext) this.auxB);
                }
            }
        }
        return this.getPlainText();
    }

    public String getPlainText() {
        return TextValue.format(Attrs.get((RunAttrs) this.target, 230), (DocContext) this.auxB);
    }

    public void addStopEntry(StyleKey key, float position) {
        StyleEntry style = this.findStyleEntry(key);
        if (key.scope == 2 && key.type == 8) {
            return;
        }
        ArrayList stops = (ArrayList) this.getStyleCollection().stops;
        ColorStop stop = new ColorStop();
        stop.style = style;
        stop.position = position;
        Lists.add(stops, stop);
    }

    public DataTriple getOleNative() {
        if ((DataTriple) this.auxA == null && TextUtil.equal(this.getLinkUrl(), OleProgIds.PACKAGE.name) && this.getTextValue() instanceof OleEmbedData) {
            OleEmbedData embed = (OleEmbedData) this.getTextValue();
            this.auxA = new DataTriple();
            Storage storage = embed.storage;
            DataBox nativeData;
            if (storage.indexOf("\u0001Ole10Native") >= 0) {
                ByteStream stream = storage.open("\u0001Ole10Native");
                BinaryReader reader = new BinaryReader(stream, 1);
                nativeData = new DataBox(0);
                nativeData.data = reader.readBytes(reader.readInt());
            } else {
                nativeData = null;
            }
            if (nativeData != null) {
                Encodings encoding = Encodings.forCodePage(1251);
                byte[] bytes = (byte[]) nativeData.data;
                ByteStream dataStream = new ByteStream(bytes, true);
                try {
                    BinaryReader reader = new BinaryReader(dataStream, encoding, 1);
                    try {
                        ((DataTriple) this.auxA).readFrom(reader);
                    } finally {
                        reader.stream.close();
                    }
                } finally {
                    dataStream.close();
                }
            }
        }
        return (DataTriple) this.auxA;
    }

    public void setTextValue(OleData data) {
        if (data == null) {
            throw new NullPointerException("value");
        }
        this.setProperty(4112, data);
        this.auxA = null;
        try {
            if (this.getOleEmbed() != null) {
                OleHeader header = OleHeader.read(this.getOleEmbed().storage);
                if (header != null) {
                    this.setProperty(826, (header.flags & 0x40) != 0);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isLocked() {
        return (Boolean) ((ParagraphAttrs) this.target).getEffective(1060);
    }

    public OleLinkData getTextFrame() {
        Class<OleLinkData> linkClass = OleLinkData.class;
        OleData data = this.getTextValue();
        return (OleLinkData) (!linkClass.isInstance(data) ? null : data);
    }

    public double getTopInset() {
        return ((Integer) Attrs.get((RunAttrs) this.target, 200)).intValue() / 2.0;
    }

    public int getRotation() {
        return (Integer) ((ParagraphAttrs) this.target).getEffective(1510);
    }

    public String getLinkUrl() {
        return (String) this.getProperty(4113);
    }

    public double getBottomInset() {
        return ((Integer) ((ParagraphAttrs) this.target).getEffective(1150)).intValue() / 20.0;
    }

    public BorderGroup getTextRunProps() {
        switch (this.kind) {
            case 15: {
                RunAttrs attrs = (RunAttrs) this.target;
                BorderGroup group = (BorderGroup) attrs.getDirect(370);
                if (group == null) {
                    group = new BorderGroup(this, 370);
                    attrs.set(370, group);
                }
                return group;
            }
            default: {
                ParagraphAttrs attrs = (ParagraphAttrs) this.target;
                BorderGroup group = (BorderGroup) attrs.getDirect(1460);
                if (group == null) {
                    group = new BorderGroup(this, 1460);
                    attrs.set(1460, group);
                }
                return group;
            }
        }
    }

    public double getLineWeight() {
        return ((Integer) Attrs.get((RunAttrs) this.target, 190)).intValue() / 2.0;
    }

    public double getOutlineWidth() {
        return ((Integer) Attrs.get((RunAttrs) this.target, 350)).intValue() / 2.0;
    }

    public String getAltText() {
        String value = (String) this.getProperty(4114);
        return !TextUtil.hasText(value) && this.getOleNative() != null && (byte[]) this.getOleNative().second == null
                ? (String) this.getOleNative().third : value;
    }

    public void addStyleReference(int type, ChartAxis axis) {
        StyleRule rule = new StyleRule();
        rule.key = new StyleKey(type, 0, axis.group.name, 0);
        Lists.add(((ChartPart) this.target).pendingRules, rule);
    }

    public String getTitle() {
        return (String) this.getProperty(4115);
    }

    public void addTrendlinePoint(long from, long to, LineFormat format) {
        RenderContext context = (RenderContext) this.auxB;
        Container layer = context.getLayer(24);
        PolylineShape line = PolylineShape.line(from, to);
        line.stroke = FillFactory.createStroke(format.getLineStyle(), null, context.transform.getScale(), 0);
        line.parent = layer;
        Lists.add(layer.children, line);
    }

    public double getSpaceAfterPt() {
        return ((Integer) ((ParagraphAttrs) this.target).getEffective(1220)).intValue() / 20.0;
    }

    public void resolveAxisStyles(ChartAxis axis, boolean vertical, HashMap parts) {
        ChartPart axisPart = (ChartPart) parts.get(axis.group);
        ChartPart part = (ChartPart) this.target;
        ArrayList rules = part.ruleSet.items;
        int size = rules.size();
        int first = 0;
        int index = 0;
        int fallback;
        int second;
        while (true) {
            fallback = 32;
            if (index >= size) {
                second = 0;
                break;
            }
            Object item = rules.get(index);
            index++;
            StyleRule rule = (StyleRule) item;
            StyleKey key = rule.key;
            boolean applies;
            check: {
                if (key.scope == 0) {
                    String name = axis.group.name;
                    if (TextUtil.equal(key.name, name)) {
                        int type = rule.key.type;
                        if (type != 2) {
                            if (type == 9) {
                                applies = vertical;
                                break check;
                            }
                            if (type != 11 && type != 16) {
                                if (type == 19 || type == 24) {
                                    applies = vertical;
                                    break check;
                                }
                                if (type != 32) {
                                    if (type != 61) {
                                        applies = false;
                                        break check;
                                    }
                                    applies = vertical;
                                    break check;
                                }
                            }
                        }
                        if (!vertical) {
                            applies = true;
                        } else {
                            applies = false;
                        }
                    } else {
                        applies = false;
                    }
                } else {
                    applies = false;
                }
            }
            if (!applies || !isValidTrendline(rule)) {
                continue;
            }
            if (first == 0) {
                first = rule.key.type;
                continue;
            }
            second = rule.key.type;
            if (second != first) {
                break;
            }
        }
        int addDefault;
        if (first == 0) {
            if (vertical) {
                first = 19;
            } else {
                first = 32;
            }
            ArrayList pending = part.pendingRules;
            StyleRule rule = new StyleRule();
            int type = vertical ? 19 : fallback;
            rule.key = new StyleKey(type, 0, axis.group.name, 0);
            Lists.add(pending, rule);
            second = trendlineTag(vertical);
            addDefault = 1;
        } else if (second == 0) {
            int paired;
            if (first != 61 && first != 16) {
                paired = 0;
            } else {
                paired = 1;
            }
            addDefault = paired ^ 1;
            if (paired == 0) {
                second = trendlineTag(vertical);
            } else {
                if (vertical) {
                    second = 19;
                } else {
                    second = 32;
                }
                ArrayList pending = part.pendingRules;
                StyleRule rule = new StyleRule();
                int type = vertical ? 19 : fallback;
                rule.key = new StyleKey(type, 0, axis.group.name, 0);
                Lists.add(pending, rule);
            }
        } else {
            addDefault = 0;
        }
        if (vertical) {
            DataTriple range = axis.verticalRange;
            ((IntHolder) range.first).value = first;
            ((IntHolder) range.second).value = second;
        } else {
            DataTriple range = axis.horizontalRange;
            ((IntHolder) range.first).value = first;
            ((IntHolder) range.second).value = second;
        }
        axis.refresh();
        if (addDefault != 0 && axisPart.linkedWrapper.hasTrendlineOfKind(trendlineTag(vertical))) {
            addDefault = 0;
        } else {
            ShapeWrapper linked = axisPart.linkedWrapper;
            int tag = trendlineTag(vertical);
            ((StyleIndex) linked.auxA).update(tag, 0, false);
            ((StyleIndex) linked.auxB).update(tag, 0, false);
        }
        if (addDefault != 0) {
            ArrayList pending = part.pendingRules;
            StyleRule rule = new StyleRule();
            int tag = trendlineTag(vertical);
            rule.key = new StyleKey(tag, 0, axis.group.name, 0);
            rule.target = new StyleKey(trendlineTag(vertical));
            Lists.add(pending, rule);
        }
    }

    public double getSpaceBeforePt() {
        return ((Integer) ((ParagraphAttrs) this.target).getEffective(1200)).intValue() / 20.0;
    }

    public Style getCharacterStyle() {
        switch (this.kind) {
            case 15: {
                Object value = ((RunAttrs) this.target).getDirect(50);
                int styleId = (Integer) (value == null ? RunDefaults.INSTANCE.getDefault(50) : value);
                return ((StyleTable) this.auxA).getStyle(styleId, 10);
            }
            default: {
                StyleTable styles = (StyleTable) this.auxA;
                Style style;
                if (styles == null) {
                    style = null;
                } else {
                    if (styles.document.getKind() == 1) {
                        SpreadsheetDocument spreadsheet = (SpreadsheetDocument) styles.document;
                    }
                    ParagraphAttrs attrs = (ParagraphAttrs) this.target;
                    int styleId;
                    if (attrs.getOverride(0) != null) {
                        styleId = (Integer) attrs.getOverride(0);
                    } else {
                        Object value = ((ParagraphAttrs) this.target).getDirect(1000);
                        styleId = (Integer) (value == null ? ParagraphDefaults.INSTANCE.getDefault(1000) : value);
                    }
                    style = styles.getStyle(styleId, 0);
                }
                return style;
            }
        }
    }

    public void addGradientStop(StyleKey keyFrom, StyleKey keyTo, float position, boolean colorsInterpolated) {
        StyleEntry start = this.findStyleEntry(keyFrom);
        StyleEntry end = this.findStyleEntry(keyTo);
        ArrayList gradients = (ArrayList) this.getStyleCollection().gradients;
        GradientStop stop = new GradientStop();
        stop.from = start;
        stop.to = end;
        stop.position = position;
        stop.interpolated = colorsInterpolated;
        Lists.add(gradients, stop);
    }

    public boolean isVertical() {
        return ((Integer) Attrs.get((RunAttrs) this.target, 210)).intValue() == 2;
    }

    public SpacingInfo getSpacing() {
        ParagraphAttrs attrs = (ParagraphAttrs) this.target;
        SpacingInfo spacing = (SpacingInfo) attrs.getDirect(1140);
        if (spacing == null) {
            spacing = new SpacingInfo();
            attrs.set(1140, spacing);
        }
        return spacing;
    }

    public void linkRange(SparseList shapes, int startInclusive, int endInclusive) {
        if (startInclusive == endInclusive) {
            ShapeNode shape = (ShapeNode) shapes.get(startInclusive, null);
            shape.linkId = 0;
            shape.linkSource = 0;
            shape.linkIndex = 0;
            return;
        }
        ShapeNode owner = (ShapeNode) this.target;
        Document document = owner.getDocument();
        int linkId = document.nextLinkId;
        document.nextLinkId = linkId + 1;
        ShapeNode head = (ShapeNode) shapes.get(startInclusive, null);
        head.linkId = linkId;
        head.linkSource = 0;
        head.linkIndex = 0;
        if (!head.hasTextContainer()) {
            head.setTextContainer(new TextContainer(owner.getDocument()));
        }
        for (int i = 1; i <= endInclusive - startInclusive; i++) {
            ShapeNode shape = (ShapeNode) shapes.get(startInclusive + i, null);
            shape.linkId = 0;
            shape.linkSource = linkId;
            shape.linkIndex = i;
        }
    }

    public int getZOrder() {
        return (Integer) Attrs.get((RunAttrs) this.target, 140);
    }

    public void drawBackground(ByteStream stream, Renderer renderer) {
        long color = ((ColorSource) this.auxB).getColor();
        if (color == 0L && ((Canvas) this.target).children.size() == 0) {
            RectShape background = new RectShape(Points.of(0.0F, 0.0F), Sizes.of(32.0F, 32.0F), Brushes.empty(), null);
            Container container = (Canvas) this.target;
            background.parent = container;
            Lists.add(container.children, background);
            color = background.color;
        }
        Canvas canvas = (Canvas) this.target;
        BackgroundPainter.paint(canvas, color, stream, renderer, ((Document) this.auxA).getRenderOptions());
    }

    @Override
    public Object getInheritedAttr(int key) {
        switch (this.kind) {
            case 15:
                return ((RunAttrs) this.target).fetchInherited(key);
            default:
                return ((ParagraphAttrs) this.target).fetchInherited(key);
        }
    }

    public boolean hasAltText() {
        return TextUtil.hasText(this.getAltText());
    }

    @Override
    public Container createItem() {
        IdCounter counter = (IdCounter) this.target;
        int id = counter.next;
        counter.next = id + 1;
        GroupItem item = new GroupItem();
        item.id = id;
        IdEvent event = new IdEvent();
        event.id = id;
        ((EventSink) this.auxA).post(event);
        return item;
    }

    public boolean isAutoFit() {
        return ((Integer) ((ParagraphAttrs) this.target).getEffective(1120)).intValue() != 0;
    }

    @Override
    public Object getDirectAttr(int key) {
        switch (this.kind) {
            case 15:
                return ((RunAttrs) this.target).getDirect(key);
            default:
                return ((ParagraphAttrs) this.target).getDirect(key);
        }
    }

    public void setRowCount(int count) {
        Integer value = count;
        ((ParagraphAttrs) this.target).set(1020, value);
    }

    public long[] computeTrendPoints(PointList points, Trendline trendline) {
        int count = points.count;
        long[] result = new long[count];
        boolean categorical = trendline.getCategories().isCategorical();
        for (int i = 0; i < count; i++) {
            float x = Float.intBitsToFloat((int) points.get(i));
            if (categorical) {
                // Interpolate between neighbouring category values
                int whole = (int) x;
                int previous = whole - 1;
                float fraction = x - whole;
                double value = trendline.getCategories().getItem(previous).getValue();
                if (fraction > 0.0F) {
                    value += (trendline.getCategories().getItem(whole).getValue() - trendline.getCategories().getItem(previous).getValue()) * fraction;
                }
                x = (float) value;
            }
            double xValue = x;
            double yValue = Points.getY(points.get(i));
            result[i] = ((AxisMapper) this.auxA).toPoint(xValue, yValue, false);
        }
        return result;
    }

    @Override
    public DefaultsProvider getDefaults() {
        switch (this.kind) {
            case 15:
                return null;
            default:
                return ParagraphDefaults.PROVIDER;
        }
    }

    public void setShadowVisible(boolean value) {
        this.setBooleanField(60, value);
    }

    public OleData getTextValue() {
        return (OleData) this.getProperty(4112);
    }

    @Override
    public DocContext getContext() {
        return (DocContext) this.auxB;
    }

    public void setLineIndent(double value) {
        ParagraphAttrs attrs = (ParagraphAttrs) this.target;
        attrs.remove(1175);
        attrs.set(1170, Conversions.toTwips(value));
    }

    public StyleCollection getStyleCollection() {
        return ((ChartPart) this.target).sheet.styles;
    }

    @Override
    public Object getResolvedAttr(int key) {
        switch (this.kind) {
            case 15:
                return ((RunAttrs) this.target).fetchInherited(key);
            default:
                return ((ParagraphAttrs) this.target).fetchInherited(key);
        }
    }

    public void setHidden(boolean value) {
        this.setBooleanField(130, value);
    }

    public DocItem getLastItem() {
        if ((DocItem) this.target == null) {
            ItemSource source = (ItemSource) this.auxA;
            if (source != null) {
                if (source.items == null) {
                    source.items = new ItemList();
                }
                int count = source.items.count;
                DocContext context;
                DocItem item;
                if (count != 0 && (context = (DocContext) this.auxB) != null) {
                    count--;
                    item = context.getItem(count);
                } else {
                    item = null;
                }
                this.target = item;
            }
        }
        return (DocItem) this.target;
    }

    public void resetLinks() {
        ShapeNode shape = (ShapeNode) this.target;
        if (shape.markup == 0) {
            SparseList chain = new SparseList();
            int chainId = shape.linkId;
            if (chainId <= 0) {
                chainId = shape.linkSource;
            }
            NodeQuery query = new NodeQuery(shape.getDocument(), 7);
            NodeIterator iterator = new NodeIterator(query);
            while (true) {
                boolean hasNext = iterator.hasNext();
                int position = 0;
                if (!hasNext) {
                    break;
                }
                ShapeNode node = (ShapeNode) iterator.next();
                if (node.linkSource != chainId && node.linkId != chainId) {
                    continue;
                }
                if (node.linkId <= 0) {
                    position = node.linkIndex;
                }
                chain.put(position, node);
            }
            int split;
            if (shape.linkId > 0) {
                split = 0;
            } else {
                split = shape.linkIndex;
            }
            if (chain.size > 1) {
                this.linkRange(chain, 0, split);
                this.linkRange(chain, split + 1, chain.size - 1);
                shape.removeProperty(138);
                ShapeNode parent = (ShapeNode) shape.getParentSp();
                if (parent != null) {
                    parent.getLinkWrapper().resetLinks();
                }
            }
            return;
        }
        shape.removeProperty(138);
    }

    public void setShadow(boolean value) {
        this.setBooleanField(70, value);
    }

    public boolean isHorizontalBars() {
        ChartSeries chart = (ChartSeries) this.target;
        return chart.getType() == 10 && ((Integer) chart.getFormat().values.get(15)).intValue() == 0;
    }

    public void flushPending() {
        ((ParagraphAttrs) this.target).applyPending();
    }

    public void setLeftInset(double value) {
        ParagraphAttrs attrs = (ParagraphAttrs) this.target;
        attrs.remove(1165);
        attrs.set(1160, Conversions.toTwips(value));
    }

    public float getEffectiveLineWeight() {
        double weight = this.getLineWeight();
        return (float) (this.isVertical() || ((Integer) Attrs.get((RunAttrs) this.target, 210)).intValue() == 1 ? weight * 0.6200000047683716 : weight);
    }

    public Cipher createCipher() throws CmsException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException {
        AlgorithmId encryptionAlgorithm = (AlgorithmId) this.target;
        ObjectId cipherId = encryptionAlgorithm.algorithm;
        EnvelopedHelper cryptoHelper = (EnvelopedHelper) this.auxB;
        Cipher cipher = cryptoHelper.createCipher(cipherId);
        Asn1Value params = encryptionAlgorithm.parameters;
        ObjectId encOid = encryptionAlgorithm.algorithm;
        String dataId = encOid.id;
        Key key = (Key) this.auxA;
        if (params != null && !(params instanceof Asn1Null)) {
            try {
                String cipherName = (String) EnvelopedHelper.CIPHER_NAMES.get(encOid);
                JcaHelper jcaHelper = cryptoHelper.jcaHelper;
                AlgorithmParameters parameters;
                create: {
                    if (cipherName != null) {
                        try {
                            parameters = jcaHelper.createAlgorithmParameters(cipherName);
                            break create;
                        } catch (NoSuchAlgorithmException e) {
                            // retried below with the algorithm id
                        }
                    }
                    parameters = jcaHelper.createAlgorithmParameters(encOid.id);
                }
                HashSet authAlgorithms = CmsUtil.AUTH_ALGORITHMS;
                try {
                    ParameterUtil.load(parameters, params);
                } catch (IOException e) {
                    throw new CmsException("error encoding algorithm parameters.", e);
                }
                cipher.init(2, key, parameters);
            } catch (NoSuchAlgorithmException e) {
                if (!dataId.equals(CmsAlgorithms.DES_EDE3_CBC.id) && !dataId.equals(CmsCipherIds.DES_EDE3) && !dataId.equals("1.3.6.1.4.1.188.7.1.1.2")
                        && !dataId.equals(CmsCipherIds.AES128) && !dataId.equals(CmsCipherIds.AES192) && !dataId.equals(CmsCipherIds.AES256)) {
                    throw e;
                }
                cipher.init(2, key, new IvParameterSpec(OctetString.getInstance(params).getOctets()));
            }
            return cipher;
        }
        if (!dataId.equals(CmsAlgorithms.DES_EDE3_CBC.id) && !dataId.equals(CmsCipherIds.DES_EDE3) && !dataId.equals("1.3.6.1.4.1.188.7.1.1.2")
                && !dataId.equals("1.2.840.113533.7.66.10")) {
            cipher.init(2, key);
            return cipher;
        }
        cipher.init(2, key, new IvParameterSpec(new byte[8]));
        return cipher;
    }

    public void setHeight(double value) {
        SpacingValue spacing = (SpacingValue) this.getOrCreateObject(1650);
        int twips = Conversions.toTwips(value);
        spacing.ensureWritable();
        spacing.value = twips;
    }

    public TextStyle getTextBody() {
        return (TextStyle) Attrs.get((RunAttrs) this.target, 20);
    }

    @Override
    public void putAttr(int key, AttrGroup value) {
        switch (this.kind) {
            case 15:
                ((RunAttrs) this.target).set(key, value);
                return;
            default:
                ((ParagraphAttrs) this.target).set(key, value);
                return;
        }
    }

    public void setTextAll(String value) {
        Checks.checkNotNull(value, "value");
        Checks.checkNotNull(value, "value");
        TextValue text = TextValue.parse(value);
        ((RunAttrs) this.target).set(230, text);
        Checks.checkNotNull(value, "value");
        TextValue text2 = TextValue.parse(value);
        ((RunAttrs) this.target).set(270, text2);
        Checks.checkNotNull(value, "value");
        TextValue text3 = TextValue.parse(value);
        ((RunAttrs) this.target).set(235, text3);
        Checks.checkNotNull(value, "value");
        TextValue text4 = TextValue.parse(value);
        ((RunAttrs) this.target).set(240, text4);
    }

    public OleEmbedData getOleEmbed() {
        Class<OleEmbedData> embedClass = OleEmbedData.class;
        OleData data = this.getTextValue();
        return (OleEmbedData) (!embedClass.isInstance(data) ? null : data);
    }

    public int getRowCount() {
        return (Integer) ((ParagraphAttrs) this.target).getEffective(1020);
    }

    public void linkTextbox(ShapeWrapper next) {
        if (next == null) {
            this.resetLinks();
            return;
        }
        ShapeWrapper source = this;
        ShapeWrapper candidate = next;
        String error;
        while (true) {
            ShapeNode sourceShape = (ShapeNode) source.target;
            error = "Invalid target textbox.";
            if (sourceShape == null) {
                break;
            }
            ShapeNode targetShape = (ShapeNode) candidate.target;
            if (targetShape == null || sourceShape.getIdValue() == targetShape.getIdValue()) {
                break;
            }
            if (sourceShape.getDocument() == null || sourceShape.getDocument() != targetShape.getDocument()) {
                error = "Parent document of the linked textboxes must be the same.";
                break;
            }
            int shapeType = sourceShape.getShapeType();
            int targetHasStory = 0;
            if ((shapeType != 202 && !sourceShape.hasTextContainer() ? 0 : 1) == 0
                    || targetShape.getShapeType() != 202 && !targetShape.hasTextContainer()) {
                error = "Please, make sure both shapes are able to store a text.";
                break;
            }
            String text = targetShape.getText();
            if (!TextUtil.equal(text, "") && !"\r".equals(text)) {
                error = "Target textbox must be empty.";
                break;
            }
            byte targetMarkup = targetShape.markup;
            byte sourceMarkup = sourceShape.markup;
            if (sourceMarkup != targetMarkup) {
                error = "Source and target textboxes must use the same markup language (DML/VML).";
                break;
            }
            ShapeWrapper forward = (ShapeWrapper) source.auxB;
            findForward: {
                if (forward == null || Checks.areEqual(source, forward) || !isSameLinkTarget((ShapeNode) source.target, (ShapeNode) forward.target)) {
                    source.auxB = null;
                    NodeQuery query = new NodeQuery(sourceShape.getDocument(), 7);
                    NodeIterator iterator = new NodeIterator(query);
                    ShapeNode node;
                    do {
                        if (!iterator.hasNext()) {
                            break findForward;
                        }
                        node = (ShapeNode) iterator.next();
                    } while (!isSameLinkTarget(sourceShape, node));
                    source.auxB = node.getLinkWrapper();
                }
            }
            if ((ShapeWrapper) source.auxB != null) {
                error = "This textbox already has a link.";
                break;
            }
            ShapeWrapper backward = (ShapeWrapper) candidate.auxA;
            findBackward: {
                if (backward == null || Checks.areEqual(backward, candidate) || !isSameLinkTarget((ShapeNode) backward.target, (ShapeNode) candidate.target)) {
                    candidate.auxA = null;
                    NodeQuery query = new NodeQuery(targetShape.getDocument(), 7);
                    NodeIterator iterator = new NodeIterator(query);
                    ShapeNode node;
                    do {
                        if (!iterator.hasNext()) {
                            break findBackward;
                        }
                        node = (ShapeNode) iterator.next();
                    } while (!isSameLinkTarget(node, targetShape));
                    candidate.auxA = node.getLinkWrapper();
                }
            }
            if ((ShapeWrapper) candidate.auxA != null) {
                error = "Target textbox must not be a part of another linked chain.";
                break;
            }
            if ((((ShapeNode) source.target).getNodeByIndex(3, 0, false) != null ? 1 : 0) == (targetShape.getNodeByIndex(3, 0, false) != null ? 1 : 0)) {
                int sourceHasStory = ((ShapeNode) source.target).getNodeByIndex(4, 0, false) != null ? 1 : 0;
                if (targetShape.getNodeByIndex(4, 0, false) != null) {
                    targetHasStory = 1;
                }
                if (sourceHasStory == targetHasStory) {
                    if (sourceMarkup == 0) {
                        source = getLinkedShape(sourceShape);
                        candidate = getLinkedShape(targetShape);
                        if (source != null && candidate != null) {
                            continue;
                        }
                    }
                    error = "";
                    break;
                }
            }
            error = "Different story types of textboxes.";
            break;
        }
        if (TextUtil.hasText(error)) {
            throw new IllegalArgumentException(error);
        }
        ShapeNode shape = (ShapeNode) this.target;
        byte markup = shape.markup;
        ShapeNode nextShape = (ShapeNode) next.target;
        if (markup == 0) {
            int linkId = shape.linkId;
            int linkSource = shape.linkSource;
            if (linkId > 0) {
                nextShape.linkSource = linkId;
                nextShape.linkIndex = 1;
            } else if (linkSource > 0) {
                nextShape.linkSource = linkSource;
                nextShape.linkIndex = shape.linkIndex + 1;
            } else {
                Document document = shape.getDocument();
                int newId = document.nextLinkId;
                document.nextLinkId = newId + 1;
                shape.linkId = newId;
                nextShape.linkSource = newId;
                nextShape.linkIndex = 1;
            }
            nextShape.invalidateLayout();
            ShapeWrapper parentLink = getLinkedShape(shape);
            ShapeWrapper nextParentLink = getLinkedShape(nextShape);
            if (parentLink != null && nextParentLink != null) {
                parentLink.linkTextbox(nextParentLink);
            }
            return;
        }
        shape.setNextShapeId(nextShape.getIdValue());
    }

    public boolean isOutlined() {
        return Attrs.getBool((RunAttrs) this.target, 120);
    }

    public void setTopInset(double points) {
        Integer halfPoints = Conversions.toHalfPoints(points);
        ((RunAttrs) this.target).set(200, halfPoints);
    }

    public int getParagraphCount() {
        return (Integer) this.getProperty(4118);
    }

    public String describeMap() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.auxB).entrySet()) {
            builder.append((String) entry.getKey());
            builder.append(": ");
            builder.append((String) entry.getValue());
            builder.append("\n");
        }
        return builder.toString();
    }

    public void setLinkUrl(String str) {
        Checks.checkString(str, "value");
        this.setProperty(4113, str);
    }

    public double getTextSpacing() {
        return ((MeasureValue) ((ParagraphAttrs) this.target).getEffective(1430)).getValue() / 20.0;
    }

    public boolean isItalic() {
        return (Boolean) this.getProperty(4116);
    }

    public void setBottomInset(double points) {
        ParagraphAttrs attrs = (ParagraphAttrs) this.target;
        attrs.remove(1155);
        attrs.set(1150, Conversions.toTwips(points));
    }

    public double getSpacingBefore() {
        return ((Integer) ((ParagraphAttrs) this.target).getEffective(1310)).intValue() / 20.0;
    }

    public boolean isUnderlined() {
        switch (this.kind) {
            case 15:
                return Attrs.getBool((RunAttrs) this.target, 265);
            default:
                return (Boolean) ((ParagraphAttrs) this.target).getEffective(1560);
        }
    }

    public void setLineWeight(double points) {
        Integer halfPoints = Conversions.toHalfPoints(points);
        ((RunAttrs) this.target).set(190, halfPoints);
    }

    public TextStyle getLineSpacing() {
        return (TextStyle) Attrs.get((RunAttrs) this.target, 160);
    }

    @Override
    public void onFailure() {
        ((BaseVideoEditActivity) this.auxB).onEditFailure(null, (String) this.auxA);
    }

    @Override
    public void onProgress(int percent) {
        ((BaseVideoEditActivity) this.auxB).onEditProgress(percent);
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        switch (this.kind) {
            case 7: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                IReqRetCallback callback = (IReqRetCallback) this.target;
                if (empty) {
                    if (callback != null) {
                        callback.onResult(success, message, null);
                    }
                } else {
                    BaseBdAiApiHelper.a((BaseBdAiApiHelper) this.auxB).put((String) this.auxA, token);
                    if (callback != null) {
                        callback.onResult(true, "", token);
                    }
                }
                return;
            }
            case 8: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                stark.common.apis.c callback = (stark.common.apis.c) this.target;
                if (empty) {
                    callback.onResult(success, message, null);
                } else {
                    HumanApi api = HumanApi.INSTANCE;
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("image", (String) this.auxB);
                    builder.add("type", "foreground");
                    Observable<BdAiHmSegRet> observable = ((BdAiHumanService) HumanApi.INSTANCE.getApiService())
                            .hmBodySeg(token, builder.build());
                    HumanSegObserver observer = new HumanSegObserver(callback);
                    BaseApi.handleObservable((LifecycleOwner) this.auxA, observable, observer);
                }
                return;
            }
            case 9: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                stark.common.apis.imgrecog.baidu.a_2 callback = (stark.common.apis.imgrecog.baidu.a_2) this.target;
                if (empty) {
                    callback.onResult(success, message, null);
                } else {
                    ImageRecogApi api = ImageRecogApi.INSTANCE;
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) this.auxB;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    builder.add("baike_num", String.valueOf(1));
                    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> observable = ((BdAiImgService) ImageRecogApi.INSTANCE.getApiService())
                            .identifyPlant(token, builder.build());
                    PlantObserver observer = new PlantObserver(callback);
                    BaseApi.handleObservable((LifecycleOwner) this.auxA, observable, observer);
                }
                return;
            }
            case 10: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                stark.common.apis.imgrecog.baidu.a_2 callback = (stark.common.apis.imgrecog.baidu.a_2) this.target;
                if (empty) {
                    callback.onResult(success, message, null);
                } else {
                    ImageRecogApi api = ImageRecogApi.INSTANCE;
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) this.auxB;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    builder.add("baike_num", String.valueOf(1));
                    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> observable = ((BdAiImgService) ImageRecogApi.INSTANCE.getApiService())
                            .identifyAnimal(token, builder.build());
                    AnimalObserver observer = new AnimalObserver(callback);
                    BaseApi.handleObservable((LifecycleOwner) this.auxA, observable, observer);
                }
                return;
            }
            case 11: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                stark.common.apis.imgrecog.baidu.a_2 callback = (stark.common.apis.imgrecog.baidu.a_2) this.target;
                if (empty) {
                    callback.onResult(success, message, null);
                } else {
                    ImageRecogApi api = ImageRecogApi.INSTANCE;
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) this.auxB;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    builder.add("baike_num", String.valueOf(1));
                    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> observable = ((BdAiImgService) ImageRecogApi.INSTANCE.getApiService())
                            .identifyCar(token, builder.build());
                    CarObserver observer = new CarObserver(callback);
                    BaseApi.handleObservable((LifecycleOwner) this.auxA, observable, observer);
                }
                return;
            }
            case 12: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                stark.common.apis.i_2 callback = (stark.common.apis.i_2) this.target;
                if (empty) {
                    callback.onResult(success, message, null);
                } else {
                    OcrApi api = OcrApi.INSTANCE;
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) this.auxB;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    builder.add("id_card_side", "front");
                    Observable<BdAiOcrIdCardRet> observable = ((BdAiOcrService) OcrApi.INSTANCE.getApiService())
                            .identifyIdCard(token, builder.build());
                    IdCardObserver observer = new IdCardObserver(callback);
                    BaseApi.handleObservable((LifecycleOwner) this.auxA, observable, observer);
                }
                return;
            }
            case 13: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                stark.common.apis.i_2 callback = (stark.common.apis.i_2) this.target;
                if (empty) {
                    callback.onResult(success, message, null);
                } else {
                    OcrApi api = OcrApi.INSTANCE;
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) this.auxB;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    Observable<BdAiImgRet<BdAiOcrBankCardRet>> observable = ((BdAiOcrService) OcrApi.INSTANCE.getApiService())
                            .identifyBankCard(token, builder.build());
                    BankCardObserver observer = new BankCardObserver(callback);
                    BaseApi.handleObservable((LifecycleOwner) this.auxA, observable, observer);
                }
                return;
            }
            default: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                stark.common.apis.i_2 callback = (stark.common.apis.i_2) this.target;
                if (empty) {
                    callback.onResult(success, message, null);
                } else {
                    OcrApi api = OcrApi.INSTANCE;
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) this.auxB;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    Observable<BdAiOcrBusinessLicenseRet> observable = ((BdAiOcrService) OcrApi.INSTANCE.getApiService())
                            .identifyBusinessLicense(token, builder.build());
                    LicenseObserver observer = new LicenseObserver(callback);
                    BaseApi.handleObservable((LifecycleOwner) this.auxA, observable, observer);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(String outPath) {
        ((BaseVideoEditActivity) this.auxB).onEditSuccess(outPath, (String) this.target);
    }

    public boolean isShadowVisible() {
        return Attrs.getBool((RunAttrs) this.target, 60);
    }

    public void setOutlineWidth(double points) {
        Integer halfPoints = Conversions.toHalfPoints(points);
        ((RunAttrs) this.target).set(350, halfPoints);
    }

    public void setLineSpacing(TextStyle format) {
        RunAttrs attrs = (RunAttrs) this.target;
        attrs.set(160, format);
        if (attrs.getDirect(500) != null) {
            attrs.remove(500);
        }
        if (attrs.getDirect(510) != null) {
            attrs.remove(510);
        }
        if (attrs.getDirect(520) != null) {
            attrs.remove(520);
        }
    }

    public NodeHolder getNodeHolder() {
        if ((NodeHolder) this.auxB == null) {
            NodeOwner owner = (NodeOwner) this.target;
            NodeHolder holder = new NodeHolder(0);
            holder.nodes = new NodeCollection(owner, 9, true);
            this.auxB = holder;
        }
        return (NodeHolder) this.auxB;
    }

    public void setAltText(String str) {
        Checks.checkString(str, "value");
        this.setProperty(4114, str);
    }

    public Object getOrCreateObject(int key) {
        ParagraphAttrs attrs = (ParagraphAttrs) this.target;
        Object value = attrs.getDirect(key);
        if (value != null) {
            return value;
        }
        CopyableValue copy = ((CopyableValue) ParagraphDefaults.INSTANCE.getDefault(key)).copy();
        attrs.set(key, copy);
        return copy;
    }

    public AttrGroup getHyperlinks() {
        RunAttrs attrs = (RunAttrs) this.target;
        AttrGroup group = (AttrGroup) attrs.getDirect(360);
        if (group == null) {
            group = new AttrGroup(this, 360);
            attrs.set(360, group);
        }
        return group;
    }

    public void setSpaceAfterPt(double value) {
        Checks.checkRange(value, 1584.0, 1584.0, true, "SpaceAfter");
        ParagraphAttrs attrs = (ParagraphAttrs) this.target;
        attrs.remove(1225);
        attrs.set(1220, Conversions.toTwips(value));
    }

    public void setParagraphCount(int count) {
        this.setProperty(4118, count);
    }

    public CharacterProps getCharacterProps() {
        if ((CharacterProps) this.auxB == null) {
            this.auxB = new CharacterProps(this);
        }
        return (CharacterProps) this.auxB;
    }

    public void setSpaceBeforePt(double value) {
        Checks.checkRange(value, 1584.0, 1584.0, true, "SpaceBefore");
        ParagraphAttrs attrs = (ParagraphAttrs) this.target;
        attrs.remove(1205);
        attrs.set(1200, Conversions.toTwips(value));
    }

    public ValueHolder createVerifier(AlgorithmId algorithm, AlgorithmId digestAlgorithm) throws OperatorException {
        ValueHolder names = (ValueHolder) this.auxB;
        ObjectId algorithmId = algorithm.algorithm;
        HashMap digestNames = (HashMap) names.second;
        String digestName = (String) digestNames.get(algorithmId);
        if (digestName == null) {
            digestName = algorithmId.id;
        }
        ObjectId encryptionId = algorithm.algorithm;
        boolean sameName = digestName.equals(encryptionId.id);
        HashMap encryptionNames = (HashMap) names.first;
        String encryptionFallback = encryptionId.id;
        String signatureName;
        if (!sameName) {
            StringBuilder builder = TextBuilders.startWith(digestName, "with");
            String encryptionName = (String) encryptionNames.get(encryptionId);
            signatureName = builder.append(encryptionName != null ? encryptionName : encryptionFallback).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            ObjectId digestId = digestAlgorithm.algorithm;
            String name = (String) digestNames.get(digestId);
            StringBuilder withBuilder = builder.append(name == null ? digestId.id : name).append("with");
            String encryptionName = (String) encryptionNames.get(encryptionId);
            signatureName = withBuilder.append(encryptionName != null ? encryptionName : encryptionFallback).toString();
        }
        String upperName = TextCase.toUpperCase(signatureName);
        ObjectId signatureId = (ObjectId) SignatureAlgorithms.NAME_TO_OID.get(upperName);
        if (signatureId == null) {
            throw new IllegalArgumentException("Unknown signature type requested: ".concat(upperName));
        }
        AlgorithmId found;
        if (SignatureAlgorithms.NO_PARAMS.contains(signatureId)) {
            found = new AlgorithmId(signatureId);
        } else {
            HashMap params = SignatureAlgorithms.PARAMS;
            found = params.containsKey(upperName) ? new AlgorithmId(signatureId, (Asn1Value) params.get(upperName)) : new AlgorithmId(signatureId, Asn1Null.INSTANCE);
        }
        AlgorithmId withParams = new AlgorithmId(found.algorithm, algorithm.parameters);
        VerifierProvider provider = (VerifierProvider) this.target;
        Certificate certificate = (X509Certificate) provider.certificate;
        SignatureHelper helper = (SignatureHelper) provider.signatureHelper;
        Signature signature;
        try {
            signature = helper.signatureFactory.create(withParams);
            signature.initVerify(certificate.getPublicKey());
        } catch (GeneralSecurityException e) {
            throw new OperatorException("exception on setup: " + e, e);
        }
        Signature rawSignature = SignatureHelper.createRawSignature(helper, withParams, certificate.getPublicKey());
        return rawSignature != null ? new CompositeVerifier(signature, rawSignature) : new ValueHolder(signature);
    }

    public void setUnderline(boolean value) {
        this.setBooleanField(80, value);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                StringBuilder builder = new StringBuilder("process: ");
                String process = (String) this.auxA;
                builder.append(process == null ? "" : process.replace(":", "_"));
                String separator = com.blankj.utilcode.util.m_2.b;
                Appender.appendAll(builder, separator, "logSwitch: true", separator, "consoleSwitch: true");
                builder.append(separator);
                builder.append("tag: ");
                this.getVersionTag();
                builder.append("null");
                Appender.appendAll(builder, separator, "headSwitch: true", separator, "fileSwitch: false");
                builder.append(separator);
                builder.append("dir: ");
                Appender.appendAll(builder, (String) this.target, separator, "filePrefix: util", separator);
                Appender.appendAll(builder, "borderSwitch: true", separator, "singleTagSwitch: true", separator);
                builder.append("consoleFilter: ");
                char[] levels = com.blankj.utilcode.util.m_2.a;
                builder.append(levels[0]);
                builder.append(separator);
                builder.append("fileFilter: ");
                builder.append(levels[0]);
                builder.append(separator);
                builder.append("stackDeep: 1");
                builder.append(separator);
                Appender.appendAll(builder, "stackOffset: 0", separator, "saveDays: -1", separator);
                builder.append("formatter: ");
                builder.append(com.blankj.utilcode.util.m_2.e);
                builder.append(separator);
                builder.append("fileWriter: null");
                builder.append(separator);
                Appender.appendAll(builder, "onConsoleOutputListener: null", separator, "onFileOutputListener: null", separator);
                return builder.append("fileExtraHeader: ").append(((ShapeWrapper) this.auxB).describeMap()).toString();
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                String header = "************* " + (String) this.target + " Head ****************\n";
                builder.append(header);
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.auxA).entrySet()) {
                    builder.append((String) entry.getKey());
                    builder.append(": ");
                    builder.append((String) entry.getValue());
                    builder.append("\n");
                }
                StringBuilder romBuilder = builder.append("Rom Info           : ");
                String manufacturer = "unknown";
                ValueHolder romInfo = com.blankj.utilcode.util.i_2.x;
                if (romInfo == null) {
                    com.blankj.utilcode.util.i_2.x = new ValueHolder(5);
                    String brand;
                    try {
                        String value = Build.BRAND;
                        if (!TextUtils.isEmpty(value)) {
                            brand = value.toLowerCase();
                        } else {
                            brand = "unknown";
                        }
                    } catch (Throwable e) {
                        brand = "unknown";
                    }
                    try {
                        String value = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(value)) {
                            manufacturer = value.toLowerCase();
                        }
                    } catch (Throwable e) {
                        // keeps "unknown"
                    }
                    String[] huaweiNames = com.blankj.utilcode.util.i_2.d_3;
                    if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, huaweiNames)) {
                        com.blankj.utilcode.util.i_2.x.first = huaweiNames[0];
                        String version = com.blankj.utilcode.util.i_2.x("ro.build.version.emui");
                        String[] parts = version.split("_");
                        if (parts.length > 1) {
                            com.blankj.utilcode.util.i_2.x.second = parts[1];
                        } else {
                            com.blankj.utilcode.util.i_2.x.second = version;
                        }
                        romInfo = com.blankj.utilcode.util.i_2.x;
                    } else {
                        String[] vivoNames = com.blankj.utilcode.util.i_2.e;
                        if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, vivoNames)) {
                            ValueHolder info = com.blankj.utilcode.util.i_2.x;
                            info.first = vivoNames[0];
                            info.second = com.blankj.utilcode.util.i_2.x("ro.vivo.os.build.display.id");
                            romInfo = com.blankj.utilcode.util.i_2.x;
                        } else {
                            String[] xiaomiNames = com.blankj.utilcode.util.i_2.f;
                            if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, xiaomiNames)) {
                                ValueHolder info = com.blankj.utilcode.util.i_2.x;
                                info.first = xiaomiNames[0];
                                info.second = com.blankj.utilcode.util.i_2.x("ro.build.version.incremental");
                                romInfo = com.blankj.utilcode.util.i_2.x;
                            } else {
                                String[] oppoNames = com.blankj.utilcode.util.i_2.g;
                                if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, oppoNames)) {
                                    ValueHolder info = com.blankj.utilcode.util.i_2.x;
                                    info.first = oppoNames[0];
                                    info.second = com.blankj.utilcode.util.i_2.x("ro.build.version.opporom");
                                    romInfo = com.blankj.utilcode.util.i_2.x;
                                } else {
                                    String[] letvNames = com.blankj.utilcode.util.i_2.h;
                                    if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, letvNames)) {
                                        ValueHolder info = com.blankj.utilcode.util.i_2.x;
                                        info.first = letvNames[0];
                                        info.second = com.blankj.utilcode.util.i_2.x("ro.letv.release.version");
                                        romInfo = com.blankj.utilcode.util.i_2.x;
                                    } else {
                                        String[] uiVersionNames = com.blankj.utilcode.util.i_2.i;
                                        if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, uiVersionNames)) {
                                            ValueHolder info = com.blankj.utilcode.util.i_2.x;
                                            info.first = uiVersionNames[0];
                                            info.second = com.blankj.utilcode.util.i_2.x("ro.build.uiversion");
                                            romInfo = com.blankj.utilcode.util.i_2.x;
                                        } else {
                                            String[] miFavorNames = com.blankj.utilcode.util.i_2.j;
                                            if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, miFavorNames)) {
                                                ValueHolder info = com.blankj.utilcode.util.i_2.x;
                                                info.first = miFavorNames[0];
                                                info.second = com.blankj.utilcode.util.i_2.x("ro.build.MiFavor_version");
                                                romInfo = com.blankj.utilcode.util.i_2.x;
                                            } else {
                                                String[] romVersionNames = com.blankj.utilcode.util.i_2.k;
                                                if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, romVersionNames)) {
                                                    ValueHolder info = com.blankj.utilcode.util.i_2.x;
                                                    info.first = romVersionNames[0];
                                                    info.second = com.blankj.utilcode.util.i_2.x("ro.rom.version");
                                                    romInfo = com.blankj.utilcode.util.i_2.x;
                                                } else {
                                                    String[] romIdNames = com.blankj.utilcode.util.i_2.l;
                                                    if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, romIdNames)) {
                                                        ValueHolder info = com.blankj.utilcode.util.i_2.x;
                                                        info.first = romIdNames[0];
                                                        info.second = com.blankj.utilcode.util.i_2.x("ro.build.rom.id");
                                                        romInfo = com.blankj.utilcode.util.i_2.x;
                                                    } else {
                                                        String[] tenthNames = com.blankj.utilcode.util.i_2.m;
                                                        if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, tenthNames)) {
                                                            com.blankj.utilcode.util.i_2.x.first = tenthNames[0];
                                                        } else {
                                                            String[] eleventhNames = com.blankj.utilcode.util.i_2.n;
                                                            if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, eleventhNames)) {
                                                                com.blankj.utilcode.util.i_2.x.first = eleventhNames[0];
                                                            } else {
                                                                String[] twelfthNames = com.blankj.utilcode.util.i_2.o;
                                                                if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, twelfthNames)) {
                                                                    com.blankj.utilcode.util.i_2.x.first = twelfthNames[0];
                                                                } else {
                                                                    String[] thirteenthNames = com.blankj.utilcode.util.i_2.p;
                                                                    if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, thirteenthNames)) {
                                                                        com.blankj.utilcode.util.i_2.x.first = thirteenthNames[0];
                                                                    } else {
                                                                        String[] fourteenthNames = com.blankj.utilcode.util.i_2.q;
                                                                        if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, fourteenthNames)) {
                                                                            com.blankj.utilcode.util.i_2.x.first = fourteenthNames[0];
                                                                        } else {
                                                                            String[] fifteenthNames = com.blankj.utilcode.util.i_2.r;
                                                                            if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, fifteenthNames)) {
                                                                                com.blankj.utilcode.util.i_2.x.first = fifteenthNames[0];
                                                                            } else {
                                                                                String[] sixteenthNames = com.blankj.utilcode.util.i_2.s;
                                                                                if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, sixteenthNames)) {
                                                                                    com.blankj.utilcode.util.i_2.x.first = sixteenthNames[0];
                                                                                } else {
                                                                                    String[] seventeenthNames = com.blankj.utilcode.util.i_2.t;
                                                                                    if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, seventeenthNames)) {
                                                                                        com.blankj.utilcode.util.i_2.x.first = seventeenthNames[0];
                                                                                    } else {
                                                                                        String[] eighteenthNames = com.blankj.utilcode.util.i_2.u;
                                                                                        if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, eighteenthNames)) {
                                                                                            com.blankj.utilcode.util.i_2.x.first = eighteenthNames[0];
                                                                                        } else {
                                                                                            String[] nineteenthNames = com.blankj.utilcode.util.i_2.v;
                                                                                            if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, nineteenthNames)) {
                                                                                                com.blankj.utilcode.util.i_2.x.first = nineteenthNames[0];
                                                                                            } else {
                                                                                                String[] twentiethNames = com.blankj.utilcode.util.i_2.w;
                                                                                                if (com.blankj.utilcode.util.i_2.I(brand, manufacturer, twentiethNames)) {
                                                                                                    com.blankj.utilcode.util.i_2.x.first = twentiethNames[0];
                                                                                                } else {
                                                                                                    com.blankj.utilcode.util.i_2.x.first = manufacturer;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        com.blankj.utilcode.util.i_2.x.second = com.blankj.utilcode.util.i_2.x("");
                                                        romInfo = com.blankj.utilcode.util.i_2.x;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                StringBuilder infoBuilder = romBuilder.append(romInfo).append("\nDevice Manufacturer: ")
                        .append(Build.MANUFACTURER).append("\nDevice Model       : ").append(Build.MODEL)
                        .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
                        .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
                        .append("\nApp VersionName    : ").append(com.blankj.utilcode.util.i_2.t())
                        .append("\nApp VersionCode    : ");
                String packageName = com.blankj.utilcode.util.i_2.o().getPackageName();
                int versionCode;
                if (!StringUtils.isSpace(packageName)) {
                    try {
                        PackageInfo packageInfo = com.blankj.utilcode.util.i_2.o().getPackageManager()
                                .getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            versionCode = packageInfo.versionCode;
                        } else {
                            versionCode = -1;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionCode = -1;
                    }
                } else {
                    versionCode = -1;
                }
                return infoBuilder.append(versionCode).append("\n").append(this.describeMap()).append(header).append("\n").toString();
            }
            default:
                return super.toString();
        }
    }

    public boolean isCentered() {
        return Attrs.getBool((RunAttrs) this.target, 170);
    }

    public void setCharacterStyle(Style style) {
        switch (this.kind) {
            case 15: {
                if (style == null) {
                    throw new NullPointerException("value");
                }
                StyleTable styles = (StyleTable) this.auxA;
                if (styles != null && style.getDocument() != styles.document) {
                    throw new IllegalArgumentException("This style belongs to a different document.");
                }
                if (style.type != 2) {
                    throw new IllegalArgumentException("This style is not a character style.");
                }
                Integer styleId = style.id;
                ((RunAttrs) this.target).set(50, styleId);
                return;
            }
            default: {
                if (style == null) {
                    throw new NullPointerException("value");
                }
                if (style.getDocument() != ((StyleTable) this.auxA).document) {
                    throw new IllegalArgumentException("This style belongs to a different document.");
                }
                if (style.type != 1) {
                    throw new IllegalArgumentException("This style is not a paragraph style.");
                }
                Integer styleId = style.id;
                ((ParagraphAttrs) this.target).set(1000, styleId);
                return;
            }
        }
    }

    public boolean isJustified() {
        return Attrs.getBool((RunAttrs) this.target, 180);
    }

    public void setStyleIndex(int value) {
        this.setCharacterStyle(((StyleTable) this.auxA).getByIndex(value));
    }

    public double getLineIndent() {
        return ((Integer) ((ParagraphAttrs) this.target).getEffective(1170)).intValue() / 20.0;
    }

    public void setZOrder(int index) {
        Integer value = index;
        ((RunAttrs) this.target).set(140, value);
    }

    public String getTextByKind(int textKind) {
        switch (textKind) {
            case 1:
                return TextValue.format(Attrs.get((RunAttrs) this.target, 235), (DocContext) this.auxB);
            case 2:
                return TextValue.format(Attrs.get((RunAttrs) this.target, 270), (DocContext) this.auxB);
            case 3:
                return this.getPlainText();
            default:
                return TextValue.format(Attrs.get((RunAttrs) this.target, 240), (DocContext) this.auxB);
        }
    }

    public void setVerticalMode(int mode) {
        Integer value = mode;
        ((RunAttrs) this.target).set(210, value);
    }

    public String getVersionTag() {
        StringUtils.isSpace("");
        return "";
    }

    public void setBooleanField(int key, boolean value) {
        BoolValue boolValue = BoolValue.of(value);
        ((RunAttrs) this.target).set(key, boolValue);
    }

    public boolean isHidden() {
        return Attrs.getBool((RunAttrs) this.target, 130);
    }

    public int getFlags() {
        int flags = this.isShadowVisible() ? 1 : 0;
        return this.hasShadow() ? flags | 2 : flags;
    }

    public ShapeWrapper(int kind, Object target, Object auxA, Object auxB) {
        this.kind = kind;
        this.target = target;
        this.auxA = auxA;
        this.auxB = auxB;
    }

    /** The text body and text box links of a shape in a document. */
    public ShapeWrapper(ShapeNode target, Document document) {
        this.kind = 0;
        this.target = target;
        this.auxA = null;
    }

    public ShapeWrapper(ParagraphAttrs target, StyleTable auxA) {
        this.kind = 17;
        this.target = target;
        this.auxA = auxA;
    }

    public ShapeWrapper(RunAttrs target, Document document) {
        this.kind = 15;
        this.target = target;
        if (document != null) {
            this.auxA = document.styles;
            this.auxB = document.getContext();
            document.getRenderOptions();
        }
    }

    public ShapeWrapper(Object auxB, Object target, Serializable auxA, int kind) {
        this.kind = kind;
        this.auxB = auxB;
        this.target = target;
        this.auxA = auxA;
    }

    public ShapeWrapper(Object target, int kind) {
        this.kind = kind;
        this.auxA = null;
        this.auxB = null;
        this.target = target;
    }

    public ShapeWrapper(ItemSource auxA, DocContext auxB) {
        this.kind = 24;
        this.auxA = auxA;
        this.auxB = auxB;
    }

    public static boolean isValidTrendline(StyleRule rule) {
        if ((rule.key.scope == 2 ? 0 : 1) == 0 || rule.mode != 1 || rule.target.type != 0 || !MathUtil.nearlyEqual(rule.weight, 0.0, 1e-10)) {
            int mode = rule.mode;
            if (mode == 1 || mode == 0) {
                return true;
            }
        }
        return false;
    }

    public static int trendlineTag(boolean reverse) {
        if (reverse) {
            return 61;
        }
        return 16;
    }

    public static boolean isTrendlineType(ChartSeries chart) {
        if (!chart.isHidden() && !chart.is3D()) {
            int type = chart.getType();
            if (type == 0 || type == 2 || type == 4 || type == 6 || type == 10 || type == 15) {
                return true;
            }
        }
        return false;
    }

    /** The formatting of a paragraph (kind 17), or of a run, the run a builder inserts, a list level's number (kind 15). */
    public ShapeWrapper(Object target, Document document) {
        this.kind = target instanceof document.SectionDefinition || target instanceof document.ParagraphNode ? 17 : 15;
        this.target = target instanceof document.DocumentBuilder ? new BuilderRunAttrs((document.DocumentBuilder) target) : target;
        this.auxA = document;
    }

    /** The run formatting a builder inserts, as run attributes: its pending attributes. */
    private static final class BuilderRunAttrs extends RunAttrs {
        private final document.DocumentBuilder builder;

        BuilderRunAttrs(document.DocumentBuilder builder) {
            this.builder = builder;
        }

        @Override
        public Object fetchInherited(int key) {
            return builder.pendingAttributes.getProperty(key);
        }

        @Override
        public Object getDirect(int key) {
            return builder.pendingAttributes.get(key);
        }

        @Override
        public void set(int key, Object value) {
            builder.pendingAttributes.setProperty(key, value);
        }

        @Override
        public void remove(int key) {
            builder.pendingAttributes.remove(key);
        }

        @Override
        public boolean isEmpty() {
            return builder.pendingAttributes.getCount() == 0;
        }
    }

    public ShapeWrapper getAttributes() {
        return this;
    }

    /** A formatting value: inherited through styles, or only as set directly. */
    public Object getStored(int key, boolean inherited) {
        if (this.target instanceof document.SectionDefinition) {
            return ((document.SectionDefinition) this.target).props.getProperty(key);
        }
        document.GridComparer props = this.target instanceof document.RunElement ? ((document.RunElement) this.target).runProperties
                : this.target instanceof document.ParagraphNode ? ((document.ParagraphNode) this.target).properties
                : this.target instanceof document.GridCell ? ((document.GridCell) this.target).grid : null;
        if (props != null) {
            return inherited ? props.getProperty(key) : props.get(key);
        }
        return inherited ? this.getInheritedAttr(key) : this.getDirectAttr(key);
    }

    /** Sets every value of the format on the run's own formatting. */
    public void apply(document.RunSet format) {
        for (java.util.Map.Entry<Integer, Object> entry : format.values.entrySet()) {
            ((RunAttrs) this.target).set(entry.getKey(), entry.getValue());
        }
    }

    /** Whether the run (265) or paragraph (1560) reads right to left. */
    public boolean isRightToLeft() {
        return Boolean.TRUE.equals(this.getStored(this.kind == 15 ? 265 : 1560, true));
    }

    public String getFontName() {
        return (String) this.getStored(230, true);
    }

    /** The font size in points (190 holds half points). */
    public double getFontSize() {
        Object halfPoints = this.getStored(190, true);
        return halfPoints == null ? 10.0 : ((Integer) halfPoints).intValue() / 2.0;
    }

    /** 1 for bold (60), 2 for italic (120), 3 for both. */
    public int getFontStyle() {
        return (isOn(this.getStored(60, true)) ? 1 : 0) | (isOn(this.getStored(120, true)) ? 2 : 0);
    }

    public int getFontKey() {
        return this.getFontStyle();
    }

    private static boolean isOn(Object value) {
        return Boolean.TRUE.equals(value) || value == document.FlagValue.ENABLED;
    }

    /** Whether the run has no formatting of its own. */
    public boolean isEmpty() {
        return this.target instanceof RunAttrs ? ((RunAttrs) this.target).isEmpty() : this.getStored(230, false) == null;
    }

    /** The paragraph's left (1160), right (1150) and first-line (1170) indents, in points. */
    public double getLeftIndent() {
        return this.twips(1160) / 20.0;
    }

    public double getRightIndent() {
        return this.twips(1150) / 20.0;
    }

    public double getFirstLineIndent() {
        return this.twips(1170) / 20.0;
    }

    private int twips(int key) {
        Object value = this.target instanceof ParagraphAttrs ? ((ParagraphAttrs) this.target).getEffective(key) : this.getStored(key, true);
        return value == null ? 0 : ((Integer) value).intValue();
    }
}
