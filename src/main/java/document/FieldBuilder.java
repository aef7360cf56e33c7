package document;

import app.util.ArrayUtil2;
import app.util.CharKinds;
import app.util.CharUtil;
import app.util.TextUtil;

public class FieldBuilder
{

    /**
     * The writer anchors on the first kind 21 or 20 marker after the start, or null when there is
     * none.
     */
    public FieldBuilder( final ChartHost isStart )
    {
        ArrayUtil2.checkNotNull( isStart, "FieldStart" );
        final int s = 21;
        final int e = 20;
        // Find the first following marker of kind 21 or 20.
        Node2 marker = isStart.nextSibling;
        while( marker != null && marker.kind() != s && marker.kind() != e )
            marker = marker.nextSibling;
        final Holder container = (Holder)marker;
        this.writer = new Writer( buffer, container );
    }

    public final void setTarget( final InlineObject target )
    {
        Holder container;
        if( target != null )
        {
            final int s = 21;
            final int e = 20;
            // Find the first preceding marker of kind 21 or 20.
            Node2 marker = target.previousSibling;
            while( marker != null && marker.kind() != s && marker.kind() != e )
                marker = marker.previousSibling;
            container = (Holder)marker;
        }
        else
            container = null;
        writer.setAnchor( container );
    }

    public String text()
    {
        return buffer.builder().toString();
    }

    /**
     * Appends the text of the element, breaking the run before characters that do not belong to it.
     *
     * @param wf
     */
    public void appendText( final Element wf )
    {
        final String text = TextUtil.getText( wf );
        writer.setAnchor( wf );
        if( text != null )
        {
            char a;
            for( int i = 0; i < text.length(); i++ )
            {
                a = text.charAt( i );
                // Characters that CharKinds does not class as run characters break the run before
                // they are appended.
                if( !CharKinds.isRunChar( a ) )
                    writer.breakRun();
                buffer.builder().append(
                    CharUtil.convert( a ) );
            }
        }
    }

    public final Buffer buffer = new Buffer();
    public final Writer writer;
    public boolean dirty;

    /**
     * The nodes of an EQ field that shows the run's ruby: the guide text raised over the base text,
     * with the ruby's alignment and sizes.
     */
    public static java.util.List<Node2> collect( final TextNode run )
    {
        final RubyProperties ruby = (RubyProperties)run.props.get( 885 );
        final String code = "EQ \\* jc" + ruby.alignment + " \\* hps" + ruby.hps + " \\o\\ad(\\s\\up "
            + ruby.hpsRaise / 2 + "(" + ruby.rubyText.getText() + ")," + ruby.baseText.getText() + ")";
        final RunSet props = run.props.copy();
        props.remove( 885 );
        return java.util.Arrays.asList( NodeKind.createFieldNodes( run.getDocument(), props, 49, code ) );
    }

    /** A field with nothing more to read is done. */
    public static void complete( final RuntimeTaskState task )
    {
        task.finishField();
    }
}
