/*
 * Reads font-face declarations. For each font-face child of font-face-decls it reads the
 * attributes by their position in fontFaceKeys and reports source children and unsupported
 * attributes to the ParseState. For a named face it then records a name-to-family mapping and adds
 * a FontInfo to the document's fonts. The outer child loop, the attribute loop and the source loop
 * all use the same cursor object, ctx.cursor, so each inner loop moves the position the outer loop
 * resumes from.
 */
package document;

import app.util.MapPutter;
import app.util.NameIndex;
import document.Props;
import app.util.StringUtil2;
import app.util.XmlToken;
import java.util.HashMap;

/**
 * Parser for font-face declarations.
 */
public abstract class FontFaces
{
    /**
     * The switch in parseFontFaces depends on this order: index 0 is font-family, 1 name, 2
     * generic family, 3 pitch, 4 panose, 5 charset, and 6 to 37 are the attributes that are only
     * reported as unsupported.
     */
    public static final NameIndex fontFaceKeys = new NameIndex( new String[] {"font-family", "name",
        "font-family-generic", "font-pitch", "panose-1", "font-charset", "font-adornments", "accent-height",
        "alphabetic", "ascent", "bbox", "cap-height", "descent", "font-size", "font-stretch", "font-style",
        "font-variant", "font-weight", "hanging", "ideographic", "mathematical", "overline-position",
        "overline-thickness", "slope", "stemh", "stemv", "strikethrough-position", "strikethrough-thickness",
        "underline-position", "underline-thickness", "unicode-range", "units-per-em", "v-alphabetic", "v-hanging",
        "v-ideographic", "v-mathematical", "widths", "x-height"} );

    /**
     * Consumes the children of font-face-decls, turning each font-face with a name into a FontInfo
     * added to the document's font list.
     */
    public static void parseFontFaces( final ParseState ctx, final ElementListener listener )
    {
        final ParseCursor c = ctx.cursor;
        // Each pass handles one child of font-face-decls, and the loop ends when nextChild returns
        // false.
        while( c.nextChild( 0, "font-face-decls" ) )
        {
            // The optional listener sees every child, font-face or not, before it is handled.
            if( listener != null )
                listener.onElement( (Props)c.element, false );
            if( "font-face".equals( ((XmlToken)c.token).name() ) )
            {
                final ParseCursor src = ctx.cursor;
                String name = null, family = null;
                String generic = null;
                String pitch = null;
                String charset = null;
                String panose = null;
                while( src.nextAttribute( true ) )
                {
                    final XmlToken hdr = ((XmlToken)src.token);
                    final String v = hdr.value();
                    // Any index outside 0 to 37, meaning a name not in fontFaceKeys, is reported
                    // as unknown.
                    switch( fontFaceKeys.indexOf( hdr.name() ) )
                    {
                        case 0:
                            // Only the first family is kept. For example "'Body Font', serif"
                            // loses its quotes, splits into "Body Font" and " serif", and yields
                            // "Body Font". An empty split leaves family null.
                            final String[] families =
                                StringUtil2.split( ',', hdr.value().replace( "'", "" ) );
                            family = families.length > 0 ?
                                StringUtil2.trim( ' ', families[0] )
                                : null;
                            break;
                        case 1:
                            name = v;
                            break;
                        case 2:
                            generic = v;
                            break;
                        case 3:
                            pitch = v;
                            break;
                        case 4:
                            panose = v;
                            break;
                        case 5:
                            // The charset is reported as unsupported but still kept, because
                            // x-symbol sets the FontInfo charset below.
                            ctx.reportUnsupported( 256, "style:font-face", false );
                            charset = v;
                            break;
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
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
                        case 35:
                        case 36:
                        case 37:
                            ctx.reportUnsupported( 256, "style:font-face", false );
                            break;
                        default:
                            ctx.reportUnknown( "font-face", hdr.name() );
                            break;
                    }
                }

                // Check intermediate definition-src and font-face-src tokens.
                final ParseCursor defnSrc = ctx.cursor;
                // Reads the face's own children: definition-src and font-face-src are reported as
                // unsupported, and any other child is skipped.
                while( defnSrc.nextChild( 0, "font-face" ) )
                {
                    final XmlToken tok = (XmlToken)defnSrc.token;
                    if( "definition-src".equals( tok.name() ) ||
                        "font-face-src".equals( tok.name() ) )
                    {
                        ctx.reportUnsupported( 256, "style:font-face", true );
                    }
                    else
                        ctx.cursor.skip();
                }

                // A font-face without a name attribute produces no FontInfo and no family mapping.
                if( name != null )
                {
                    // The first face declared under a name fixes its family mapping. A later face
                    // with the same name leaves the map unchanged but still adds its own FontInfo.
                    final HashMap m = ctx.fontFamilies;
                    if( !m.containsKey( name ) )
                        MapPutter.put( m, name, family );
                    // The FontInfo takes the family name when one exists, otherwise the declared
                    // name.
                    if( StringUtil2.hasText( family ) )
                        name = family;
                    final FontInfo ft = new FontInfo(); ft.name = name;
                    if( StringUtil2.hasText( generic ) )
                        ft.family = FontDefaults.genericFamilyMap.lookup( 0, generic );
                    if( StringUtil2.hasText( pitch ) )
                        ft.pitch = FontDefaults.pitchMap.lookup( 0, pitch );
                    // Only x-symbol sets a charset, to 2; every other value leaves the field
                    // untouched.
                    if( "x-symbol".equals( charset ) )
                        ft.charset = 2;
                    if( StringUtil2.hasText( panose ) )
                    {
                        // Panose is read as space-separated decimal bytes into ten slots. For
                        // example, "2 0 5 3" fills the first four and leaves the rest zero, and
                        // Byte.parseByte throws NumberFormatException on a token that is not a
                        // number in -128..127.
                        byte[] bytes = new byte[10];
                        int f = 0;
                        for( String str : StringUtil2.split( ' ', panose ) )
                        {
                            bytes[f++] = Byte.parseByte( str );
                        }
                        ft.panose = bytes;
                    }
                    ctx.document.fonts.add( ft );
                }
            }
            else
                c.skip();
        }
    }
}
