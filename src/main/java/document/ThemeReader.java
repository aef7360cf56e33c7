/*
 * Reads a theme XML part into a ThemeModel. load locates the part, registers the model in the
 * package settings and maps the part's internal relationships to loaded parts. It then runs
 * readThemeBody, which passes themeElements to readThemeElements and object defaults to
 * readObjectDefaults. All readers share one ParseContext2 stream and follow the same pattern:
 * capture the current element's name, loop over its children with nextIs, and branch on each
 * child's position in names. Unknown children are skipped.
 */
package document;

import app.util.ColorIndex;
import app.util.FillStyle;
import app.util.LineReader;
import app.util.ListUtil;
import app.util.NameIndex;
import app.util.PartEntry;
import app.util.StringUtil2;
import app.util.XmlToken;
import java.util.HashMap;

public final class ThemeReader extends XmlParserBase
{
  /**
   * Every switch branches on a name's index in this array, so inserting or reordering entries
   * shifts every case number after the change.
   */
  public static final NameIndex names = new NameIndex(new String[] { "themeElements", "extLst", "objectDefaults", "custClrLst",
      "extraClrSchemeLst", "spDef", "lnDef", "txDef", "spPr", "bodyPr", "lstStyle", "style", "fontScheme",
      "clrScheme", "fmtScheme", "bgFillStyleLst", "fillStyleLst", "lnStyleLst", "effectStyleLst", "effectLst",
      "scene3d", "sp3d", "effectDag", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "dk1",
      "dk2", "folHlink", "hlink", "lt1", "lt2", "majorFont", "minorFont", "cs", "ea", "latin", "font", "charset",
      "panose", "pitchFamily", "typeface", "script" });
  public final ParseContext2 context;

  public ThemeReader(ParseContext2 parseContext)
  {
    this.context = parseContext;
  }

  public static void load(PackageContext packageContext)
  {
    // Without a matching part, the method returns before creating a theme, leaving settings.theme
    // unchanged.
    XmlStream stream = packageContext.findPart(RelTypes.get(10, packageContext.getRelations().variant));
    if (stream == null)
      return;
    ThemeModel theme = new ThemeModel();
    ChartSettings settings = packageContext.settings;
    // The model is attached to the settings before any reading starts.
    settings.theme=(theme);
    theme.defaults=(settings.settings.themeFontLanguages);
    Part themePart = stream.part;
    String path = ((XmlToken)stream.token).getPath();
    theme.part=(themePart);
    theme.path=(path);
    for (PartEntry entry : (Iterable<PartEntry>)stream.part.entries)
    {
      // External relationships are skipped. Each internal one is resolved to a path and looked up
      // in the package's part index, and a found part is kept in partMap under the relationship
      // id.
      if (entry.external)
        continue;
      String entryPath = stream.part.resolve(entry);
      Part linkedPart = packageContext.parts.index.find(entryPath);
      if (linkedPart != null)
      {
        theme.partMap.put(entry.id, linkedPart);
        continue;
      }
      // A missing target logs a warning and calls abort, and the loop then goes on with the next
      // relationship.
      StringUtil2.warn("Theme part '{0}' is missing.", entryPath);
      packageContext.abort();
    }
    new ThemeReader(packageContext).readThemeBody(theme);
    packageContext.commit();
  }

  public final void readThemeElements(ThemeModel theme)
  {
    ParseContext2 ctx = this.context;
    // The name is captured before the loop because each nextIs call moves the current token.
    String parentName = ((XmlToken)ctx.stream.token).getName();
    while (ctx.stream.nextIs(0, parentName))
      switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
      {
      case 13:
        // The clrScheme name attribute names the colour scheme, then the named colour slots are
        // read.
        theme.colorScheme().name=(ctx.stream.attr("name", ""));
        while (ctx.stream.nextIs(0, "clrScheme"))
        {
          // The slot name is saved first, since the inner nextIs steps into the child colour
          // element.
          String colorName = ((XmlToken)ctx.stream.token).getName();
          DrawingColor color = null;
          switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
          {
          // These are accent1–accent6, dk1, dk2, folHlink, hlink, lt1 and lt2. The inner nextIs
          // moves into the colour element that ColorReader reads. If it yields nothing, color
          // stays null and no slot is written.
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
          case 28:
          case 29:
          case 30:
          case 31:
          case 32:
          case 33:
          case 34:
            if (ctx.stream.nextIs(0, ((XmlToken)ctx.stream.token).getName()))
              color = ColorReader.read(ctx.stream, ctx.handler);
            break;
          case 1:
            if (!((XmlToken)ctx.stream.token).isEmpty())
              XmlParserBase.reportUnsupportedTag(ctx.stream);
            break;
          default:
            XmlParserBase.skipUnexpectedTag(ctx.stream);
          }
          if (color == null)
            continue;
          ColorScheme colorScheme = theme.colorScheme();
          // ColorIndex maps the slot name to its position in the colors array, and a repeated slot
          // overwrites the earlier colour.
          int index = ColorIndex.indexOf(colorName);
          colorScheme.colors[index]=(color);
        }
        break;
      case 1:
        if (!((XmlToken)ctx.stream.token).isEmpty())
          XmlParserBase.reportUnsupportedTag(ctx.stream);
        break;
      case 12:
        // The fontScheme name is stored as theme.name, and majorFont and minorFont each become a
        // FontCollection.
        theme.name=(ctx.stream.attr("name", ""));
        while (ctx.stream.nextIs(0, "fontScheme"))
          switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
          {
          case 35:
            theme.majorFont=(readFontCollection());
            break;
          case 36:
            theme.minorFont=(readFontCollection());
            break;
          case 1:
            if (!((XmlToken)ctx.stream.token).isEmpty())
              XmlParserBase.reportUnsupportedTag(ctx.stream);
            break;
          default:
            XmlParserBase.skipUnexpectedTag(ctx.stream);
          }
        break;
      case 14:
        theme.formatScheme().name=(ctx.stream.attr("name", ""));
        while (ctx.stream.nextIs(0, "fmtScheme"))
        {
          switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
          {
          case 15:
          {
            FormatScheme scheme = theme.formatScheme();
            // FillReader parses each child, and null results are dropped. The list therefore holds
            // only fills that parsed, in document order.
            while (ctx.stream.nextIs(0, "bgFillStyleLst"))
            {
              FillStyle fill = FillReader.read(ctx);
              if (fill == null)
                continue;
              ListUtil.add(scheme.bgFillStyles, fill);
              scheme.bgFillStyles.size();
            }
            break;
          }
          case 16:
          {
            FormatScheme scheme = theme.formatScheme();
            while (ctx.stream.nextIs(0, "fillStyleLst"))
            {
              FillStyle fill = FillReader.read(ctx);
              if (fill == null)
                continue;
              ListUtil.add(scheme.fillStyles, fill);
              scheme.fillStyles.size();
            }
            break;
          }
          case 17:
          {
            FormatScheme scheme = theme.formatScheme();
            // Line styles follow the same rule, read by LineReader.
            while (ctx.stream.nextIs(0, "lnStyleLst"))
            {
              LineFormat line = LineReader.read(ctx);
              if (line == null)
                continue;
              ListUtil.add(scheme.lineStyles, line);
              scheme.lineStyles.size();
            }
            break;
          }
          case 18:
          {
            FormatScheme scheme = theme.formatScheme();
            while (ctx.stream.nextIs(0, "effectStyleLst"))
            {
              // A fresh EffectStyle per effectStyle child collects scene3d through readGlow, sp3d
              // through readSoftEdge, and effectDag or effectLst through ShadowReader. Both of the
              // last two write effects, so the later one in the document wins. The style is added
              // even when no child matched.
              EffectStyle effectStyle = new EffectStyle();
              while (ctx.stream.nextIs(0, "effectStyle"))
              {
                switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
                {
                case 20:
                  effectStyle.scene3d=(EffectParts.readGlow(ctx, true, ctx.handler));
                  break;
                case 21:
                  effectStyle.shape3d=(EffectParts.readSoftEdge(ctx, true, ctx.handler));
                  break;
                case 22:
                  effectStyle.effects=(ShadowReader.read(ctx, true, true));
                  break;
                case 19:
                  effectStyle.effects=(ShadowReader.read(ctx, true, false));
                  break;
                default:
                  XmlParserBase.skipUnexpectedTag(ctx.stream);
                }
              }
              ListUtil.add(scheme.effectStyles, effectStyle);
              scheme.effectStyles.size();
            }
            break;
          }
          default:
            XmlParserBase.skipUnexpectedTag(ctx.stream);
          }
        }
        break;
      default:
        XmlParserBase.skipUnexpectedTag(ctx.stream);
      }
  }

  public final void readThemeBody(ThemeModel theme)
  {
    ParseContext2 ctx = this.context;
    // The root's name attribute, or an empty string, becomes themeName.
    theme.themeName=(ctx.stream.attr("name", ""));
    while (ctx.stream.nextIs(0, "theme"))
      switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
      {
      case 0:
        readThemeElements(theme);
        break;
      case 1:
        // At this level extLst is handed to SubElementReader and stored as customColors.
        theme.customColors=(SubElementReader.read(ctx));
        break;
      case 2:
      {
        HtmlWriter objectDefaults;
        // An empty objectDefaults element leaves theme.objectDefaults null. Otherwise spDef, lnDef
        // and txDef fill the state, context and buffer fields, each through readObjectDefaults.
        if (((XmlToken)ctx.stream.token).isEmpty())
          objectDefaults = null;
        else
        {
          objectDefaults = new HtmlWriter(8);
          String parentName = ((XmlToken)ctx.stream.token).getName();
          while (ctx.stream.nextIs(0, parentName))
          {
            switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
            {
            case 5:
              objectDefaults.state=(readObjectDefaults());
              break;
            case 6:
              objectDefaults.context=(readObjectDefaults());
              break;
            case 7:
              objectDefaults.buffer=(readObjectDefaults());
              break;
            case 1:
              if (!((XmlToken)ctx.stream.token).isEmpty())
                XmlParserBase.reportUnsupportedTag(ctx.stream);
              break;
            default:
              XmlParserBase.skipUnexpectedTag(ctx.stream);
            }
          }
        }
        theme.objectDefaults=(objectDefaults);
        break;
      }
      case 3:
      case 4:
        // custClrLst and extraClrSchemeLst are skipped whole.
        ctx.stream.skip();
        break;
      default:
        XmlParserBase.skipUnexpectedTag(ctx.stream);
      }
  }

  public final FontSpec readFont()
  {
    FontSpec font = new FontSpec();
    // Matches each entry that hasNext(true) yields by name. charset and pitchFamily take readText,
    // panose is parsed from the value, and typeface is required.
    while (this.context.stream.hasNext(true))
    {
      String attrName = ((XmlToken)this.context.stream.token).getName();
      switch (names.indexOf(attrName))
      {
      case 41:
        font.setCharset(this.context.stream.readText());
        break;
      case 43:
        font.pitchFamily=(this.context.stream.readText());
        break;
      case 42:
        font.setPanose(Panose.parse(((XmlToken)this.context.stream.token).getValue()));
        break;
      case 44:
      {
        String fullPate = ((XmlToken)this.context.stream.token).getValue();
        // A null typeface stops parsing with a NullPointerException whose message is "name".
        if (fullPate == null)
          throw new NullPointerException("name");
        font.typeface=(fullPate);
        break;
      }
      default:
        XmlParserBase.reportUnexpectedTag(this.context.stream);
      }
    }
    return font;
  }

  public final FontCollection readFontCollection()
  {
    FontCollection fonts = new FontCollection();
    // Each collection gets its own script map, filled only by font children.
    fonts.scripts=(new HashMap());
    ParseContext2 ctx = this.context;
    String parentName = ((XmlToken)ctx.stream.token).getName();
    while (ctx.stream.nextIs(0, parentName))
      switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
      {
      case 39:
        fonts.latin=(readFont());
        break;
      case 38:
        fonts.ea=(readFont());
        break;
      case 37:
        fonts.cs=(readFont());
        break;
      case 40:
      {
        // A font child needs a script with text. Otherwise continue restarts the outer loop and
        // the entry is dropped. A later entry for the same script replaces an earlier one, and
        // typeface may stay null.
        String script = null;
        String typeface = null;
        while (ctx.stream.hasNext(true))
        {
          String attrName = ((XmlToken)ctx.stream.token).getName();
          switch (names.indexOf(attrName))
          {
          case 44:
            typeface = ((XmlToken)ctx.stream.token).getValue();
            break;
          case 45:
            script = ((XmlToken)ctx.stream.token).getValue();
            break;
          default:
            XmlParserBase.reportUnexpectedTag(ctx.stream);
          }
        }
        if (!StringUtil2.hasText(script))
          continue;
        ScriptFont scriptFont = new ScriptFont();
        scriptFont.typeface=(typeface);
        fonts.scripts.put(script, scriptFont);
        break;
      }
      case 1:
        if (!((XmlToken)ctx.stream.token).isEmpty())
          XmlParserBase.reportUnsupportedTag(ctx.stream);
        break;
      default:
        XmlParserBase.skipUnexpectedTag(ctx.stream);
      }
    return fonts;
  }

  public final FormatSet readObjectDefaults()
  {
    FormatSet formatSet = new FormatSet();
    ParseContext2 ctx = this.context;
    String parentName = ((XmlToken)ctx.stream.token).getName();
    while (ctx.stream.nextIs(0, parentName))
      switch (names.indexOf(((XmlToken)ctx.stream.token).getName()))
      {
      // style goes to StyleReader. lstStyle, spPr and bodyPr each get a new holder, filled by
      // TextBodyReader or ShapePropertiesReader.
      case 11:
        formatSet.style=(StyleReader.read(ctx.stream, ctx.handler));
        break;
      case 10:
      {
        // Each holder is attached to formatSet before its reader fills it.
        EffectSet listStyle = new EffectSet();
        formatSet.listStyle=(listStyle);
        TextBodyReader.readListStyle(ctx, listStyle);
        break;
      }
      case 8:
      {
        LineStyleSet shapeProperties = new LineStyleSet();
        formatSet.shapeProperties=(shapeProperties);
        ShapePropertiesReader.read(ctx, shapeProperties);
        break;
      }
      case 9:
      {
        LineStyleSet2 bodyProperties = new LineStyleSet2();
        formatSet.bodyProperties=(bodyProperties);
        TextBodyReader.readBodyProperties(ctx, bodyProperties, ctx.handler);
        break;
      }
      case 1:
        if (!((XmlToken)ctx.stream.token).isEmpty())
          XmlParserBase.reportUnsupportedTag(ctx.stream);
        break;
      default:
        XmlParserBase.skipUnexpectedTag(ctx.stream);
      }
    return formatSet;
  }
}
