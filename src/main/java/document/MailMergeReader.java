/*
 * Reads mail-merge settings from an XML token stream into MailMergeSettings. readMailMerge walks
 * the children of a mailMerge element and matches each local name to its position in fieldNames.
 * It then fills the matching field, or descends into odso. Inside odso, each fieldMapData child
 * becomes one FieldMapData, and each recipientData child goes through readRecipients.
 * dc.isListMode() switches how ids, unique tags and language ids are decoded, and children that
 * match no case are handed to skip.
 */
package document;

import app.util.BinaryUtil;
import app.util.LanguageCodes;
import app.util.NameIndex;
import app.util.NumberParser;
import app.util.PageSetup;
import app.util.StringUtil;
import app.util.XmlToken;

public abstract class MailMergeReader
 {
  /**
   * The switches below match names by their position here: 13 is odso, 23 is fieldMapData, and 18
   * (column) is shared by recipients and field maps. Reordering entries changes which field every
   * case fills.
   */
  public static final NameIndex fieldNames = new NameIndex(new String[] {
    "activeRecord", "addressFieldName", "checkErrors", "connectString",
    "dataSource", "dataType", "destination", "doNotSuppressBlankLines",
    "headerSource", "linkToQuery", "mailAsAttachment", "mailSubject",
    "mainDocumentType", "odso", "query", "viewMergedData", "defaultSQL",
    "active", "column", "uniqueTag", "hash", "colDelim", "fHdr",
    "fieldMapData", "recipientData", "src", "table", "type", "jdsoType",
    "udl", "filter", "sort", "dynamicAddress", "lid", "mappedName", "name"});
  /**
   * Builds one RecipientData from the children of a recipientData element and appends it to
   * odso.recipients, even when no child matched a case.
   */
  public void readRecipients(DocumentController dc, OdsoSettings odso)
   {
    TokenStream ts;
    RecipientData recipient;
    ts = dc.getStyles();
    recipient = new RecipientData();
    while (ts.nextChild(0, "recipientData"))
     {
      String name;
      name = ((XmlToken) ts.current).localName();
      switch (fieldNames.indexOf(name))
       {
        case 17: recipient.active = ts.boolValue(); break;
        case 18: recipient.column = ts.intValue(); break;
        case 19:
          // In list mode the val attribute is decoded with BinaryUtil; otherwise the text is
          // encoded with the PageSetup for code 1200.
          if (dc.isListMode()) recipient.uniqueTag = BinaryUtil.decode(ts.attribute("val", null));
          else recipient.uniqueTag = PageSetup.forCode(1200).encode(ts.attribute("val", null));
          break;
        case 20: recipient.hash = ts.intValue(); break;
        default: ts.skip(); break;
       }
     }
    odso.recipients.add(recipient);
   }
  public final void readMailMerge(DocumentController dc, MailMergeSettings data)
   {
    TokenStream ts;
    ts = dc.getStyles();
    // This default is set before the loop, so a mailMerge with no mainDocumentType child ends with
    // 1. Other fields keep whatever data already held.
    data.mainDocumentType = 1;
    while (ts.nextChild(0, "mailMerge"))
     {
      String name;
      name = ((XmlToken) ts.current).localName();
      switch (fieldNames.indexOf(name))
       {
        case 14: data.query = ts.attribute("val", null); break;
        case 3: data.connectString = ts.attribute("val", null); break;
        case 5:
          {
            String val;
            val = ts.attribute("val", null);
            // Pairs of positions in MailMergeValues.NAMES share one code: 11 or 12 give 1, 19 or
            // 20 give 2, 21 or 22 give 0. Any other position gives -1.
            switch (MailMergeValues.NAMES.indexOf(val))
             {
              case 11: case 12: data.dataType = 1; break;
              case 13: case 14: data.dataType = 5; break;
              case 15: case 16: data.dataType = 4; break;
              case 17: case 18: data.dataType = 3; break;
              case 19: case 20: data.dataType = 2; break;
              case 21: case 22: data.dataType = 0; break;
              default: data.dataType = -1; break;
             }
          } break;
        case 6:
          {
            String val;
            int code;
            val = ts.attribute("val", null);
            code = MailMergeValues.NAMES.indexOf(val);
            // Position 1 gives 2, 3 gives 4, 10 gives 1, and any other position gives 0.
            data.destination = code == 1 ? 2 : code == 3 ? 4 : code == 10 ? 1 : 0;
          } break;
        case 12:
          {
            String val;
            int code;
            val = ts.attribute("val", null);
            code = MailMergeValues.NAMES.indexOf(val);
            // Positions 0 to 3 give 8, 16, 4 and 32, and 6 or 7 give 2. Anything else gives 1, the
            // same value preset before the loop.
            data.mainDocumentType = code == 0 ? 8 : code == 1 ? 16 : code == 2 ? 4
              : code == 3 ? 32 : code == 6 || code == 7 ? 2 : 1;
          } break;
        case 0: data.activeRecord = ts.intValue(); break;
        case 15: data.viewMergedData = ts.boolValue(); break;
        case 7: data.doNotSuppressBlankLines = ts.boolValue(); break;
        case 9: data.linkToQuery = ts.boolValue(); break;
        case 10: data.mailAsAttachment = ts.boolValue(); break;
        case 2: data.checkErrors = ts.intValue(); break;
        case 11: data.mailSubject = ts.attribute("val", null); break;
        // defaultSQL has a name in the table but is consumed without being stored.
        case 16: ts.skip(); break;
        case 1: data.addressFieldName = ts.attribute("val", null); break;
        case 4:
          {
            String id;
            // List mode resolves the id attribute through dc; otherwise the val attribute is
            // stored as written. headerSource below follows the same rule.
            if (dc.isListMode()) id = dc.resolveName(ts.attribute("id", null));
            else id = ts.attribute("val", null);
            data.dataSource = id;
          } break;
        case 8:
          {
            String val;
            if (dc.isListMode()) val = dc.resolveName(ts.attribute("id", null));
            else val = ts.attribute("val", null);
            data.headerSource = val;
          } break;
        case 13:
          {
            OdsoSettings d;
            TokenStream odsoStream;
            // odso values are written into the existing data.odso object, so field maps and
            // recipients from repeated odso elements are appended to the same lists.
            d = data.odso;
            odsoStream = dc.getStyles();
            while (odsoStream.nextChild(0, "odso"))
          {
            int cp;
            // Reusing the outer name variable does not disturb the outer loop, which reads a fresh
            // name at the start of each pass.
            name = ((XmlToken) odsoStream.current).localName();
            cp = fieldNames.indexOf(name);
            switch (cp)
             {
              // The integer is cast straight to a char, so a value of 44 becomes ','.
              case 21: d.columnDelimiter = (char) odsoStream.intValue(); break;
              case 22: d.firstRowHeader = odsoStream.boolValue(); break;
              case 23:
                {
                  FieldMapData field;
                  TokenStream localStream;
                  localStream = dc.getStyles();
                  field = new FieldMapData();
                  // Each fieldMapData element produces exactly one FieldMapData, added even if no
                  // child was read.
                  while (localStream.nextChild(0, "fieldMapData"))
               {
                name = ((XmlToken) localStream.current).localName();
                cp = fieldNames.indexOf(name);
                switch (cp)
                 {
                  case 27:
                    {
                      String val;
                      int code;
                      val = localStream.attribute("val", null);
                      code = MailMergeValues.NAMES.indexOf(val);
                      // type is 0 only for NAMES positions 29 or 30; any other value gives 1.
                      field.type = code != 29 && code != 30 ? 1 : 0;
                    } break;
                  case 18:
                    {
                      int column;
                      column = localStream.intValue();
                      // Negative column values are ignored, leaving the field's column unchanged.
                      if (column >= 0) field.column = column;
                    } break;
                  case 32: field.dynamicAddress = localStream.boolValue(); break;
                  case 33:
                    field.languageId = LanguageCodes.parse( localStream.attribute("val", null), dc.isListMode());
                    break;
                  case 34: field.mappedName = localStream.attribute("val", null); break;
                  case 35: field.name = localStream.attribute("val", null); break;
                  default: localStream.skip(); break;
                 }
               }
                  d.fieldMapping.entries.add(field);
                } break;
              case 24: readRecipients(dc, d); break;
              case 25:
                {
                  String id;
                  // In list mode the resolved source name is also normalised; otherwise val is
                  // stored as written.
                  if (dc.isListMode()) id = StringUtil.normalize(dc.resolveName(odsoStream.attribute("id", null)));
                  else id = odsoStream.attribute("val", null);
                  d.source = id;
                } break;
              case 26:
                {
                  String val;
                  val = odsoStream.attribute("val", null);
                  d.table = val;
                } break;
              // type and jdsoType share one mapping. Named positions give fixed codes, for example
              // 26 gives 8. Any other value is parsed as an integer, and a parse result of
              // Integer.MIN_VALUE becomes 7.
              case 27:
              case 28:
                {
                  String val;
                  val = odsoStream.attribute("val", null);
                  switch (MailMergeValues.NAMES.indexOf(val))
                   {
                    case 1: d.type = 6; break;
                    case 11: d.type = 1; break;
                    case 13: d.type = 5; break;
                    case 23: d.type = 2; break;
                    case 24: d.type = 3; break;
                    case 25: d.type = 4; break;
                    case 26: d.type = 8; break;
                    case 27: d.type = 9; break;
                    case 28: d.type = 0; break;
                    default:
                      d.type = NumberParser.parseInt(val);
                      if (d.type == Integer.MIN_VALUE) d.type = 7;
                      break;
                   }
                } break;
              case 29:
                {
                  String src;
                  src = odsoStream.attribute("val", null);
                  d.udl = src;
                } break;
              // filter and sort are recognised but consumed the same way as unknown children.
              case 31:
              case 30: odsoStream.skip(); break;
              default: odsoStream.skip(); break;
             }
          }
          } break;
        default: ts.skip(); break;
       }
     }
   }
 }
