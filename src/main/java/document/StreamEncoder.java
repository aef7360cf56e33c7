/*
 * Turns a visited series path into a command list and a value list: tokens receives PathCommand
 * entries, and buffer receives two PathValue entries per point. markStart sets pendingStart, so
 * the next point written by visitChunk or visitRun gets command (2,0) and later points get (0,1).
 * visitChunk then adds command (1,1) followed by its three remaining points. A closed block adds
 * (3,1), and visitEnd registers with the path owner before adding (4,0).
 */
package document;

import app.util.EncoderBase;
import app.util.ListUtil;
import app.util.MapPutter;
import app.util.PathVisitor;
import app.util.PointList;
import app.util.PointSink;
import app.util.RangeSink;
import app.util.SeriesPath;
import java.util.ArrayList;

public final class StreamEncoder extends EncoderBase implements PathVisitor
{
	@Override
	public final boolean visitBlock(final PointList it)
	{
		if(it.closed)
		{
			ListUtil.add(tokens, new PathCommand(3, 1));
		}
		
		return true;
	}
	
	
	@Override
	public final void visitEnd(final SeriesPath it)
	{
		it.owner.register(this);
		ListUtil.add(tokens, new PathCommand(4, 0));
	}
	
	
	@Override
	public final void markStart(final PointList it)
	{
		pendingStart = true;
	}
	
	
	@Override
	public final boolean visitChunk(PointSink it)
	{
		if(pendingStart)
		{
			ListUtil.add(tokens, new PathCommand(2, 0));
			writeValue(it.p0);
			pendingStart = false;
		}
		
		else
		{
			ListUtil.add(tokens, new PathCommand(0, 1));
			writeValue(it.p0);
		}
		
		
		long[] array;
        array = new long[] 
        {
            it.p1, it.p2, it.p3
        };

		ListUtil.add(tokens, new PathCommand(1, 1));
		for(long a : array) 
		{
			writeValue(a);
		}
		
		
		return true;
	}
	
	
	@Override
	public final boolean visitRun(final RangeSink it)
	{
		for(int i = 0; i < it.points.size; ++i)
		{
			if(pendingStart)
			{
				ListUtil.add(tokens, new PathCommand(2, 0));
				writeValue(it.points.get(i));
				pendingStart = false;
			}
			
			else
			{
				ListUtil.add(tokens, new PathCommand(0, 1));
				writeValue(it.points.get(i));
			}
		}
		
		return true;
	}
	
	
	// Writes the low 32 bits as a float value, then the value derived from the whole long
	public final void writeValue(long bits) 
	{
		// Each value is cast through double and long to int, which truncates toward zero: 2.75
		// gives 2 and -2.75 gives -2.
		ListUtil.add(buffer, new PathValue((int)(long)(double)Float.intBitsToFloat((int)bits), false));
		ListUtil.add(buffer, new PathValue((int)(long)(double)MapPutter.toFloat(bits), false));
	} 
	
	
	/**
	 * Set by markStart and cleared once a point has been written with the starting command.
	 */
	public boolean pendingStart;
	public ArrayList tokens = new ArrayList();
	public ArrayList buffer = new ArrayList();
	public PathCommand[] entries;
	public PathRecord[] records;
	
	public StreamEncoder(int d)
	{
		super(d);
	}
}
