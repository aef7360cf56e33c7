/*
 * Exposes a host resource's numbered properties as a stroke format: most getters cast one property
 * of the host, and setters write through store. The kind fixed at construction picks where the
 * name and payload live. Kind 2 keeps them in properties 4102 and 4104, and kind 1 reads its
 * payload from 4111. Other kinds go through the clip data that resolveOwner finds in the host's
 * content. host must be assigned before any member is called, and findEntry and newKey both key on
 * the name in property 1921.
 */
package document;

import app.util.ArrayUtil;
import app.util.BoxBounds;
import app.util.Crc32Table;
import app.util.ImageCodec;
import app.util.KeyedList;
import app.util.NameKey;
import app.util.StringUtil;
import app.util.StringUtil2;
import java.util.ArrayList;

public final class PropertyBridge implements StrokeFormat
{
	public PropertyBridge(final int kind)
	{
		this.kind = kind;
	}
	
	
	/**
	 * Each getter casts the stored value, so a missing int property or one of another type fails
	 * with an exception at the cast or unboxing.
	 */
	@Override
	public int getAlignment() 
	{ 
		return (Integer)host.getProperty2(469); 
	} 
	
	
	@Override
	public int getBufferSize() 
	{ 
		return (Integer)host.getProperty2(471); 
	} 
	
	
	@Override
	public BoxBounds getColor() 
	{ 
		return (BoxBounds)host.getProperty2(448); 
	} 
	
	
	@Override
	public int getFlags() 
	{ 
		return (Integer)host.getProperty2(462); 
	} 
	
	
	@Override
	public int getIndex() 
	{ 
		return (Integer)host.getProperty2(461); 
	} 
	
	
	@Override
	public int getMaxSize() 
	{ 
		return (Integer)host.getProperty2(467); 
	} 
	
	
	@Override
	public int getMode() 
	{ 
		return (Integer)host.getProperty2(468); 
	} 
	
	
	@Override
	public int getOffset() 
	{ 
		return (Integer)host.getProperty2(452); 
	} 
	
	
	@Override
	public int getLimit() 
	{ 
		return (Integer)host.getProperty2(470); 
	} 
	
	
	@Override
	public int getPriority() 
	{ 
		return (Integer)host.getProperty2(464); 
	} 
	
	
	@Override
	public int getRetryCount() 
	{ 
		return (Integer)host.getProperty2(465); 
	} 
	
	
	@Override
	public int getTimeout() 
	{ 
		return (Integer)host.getProperty2(466); 
	} 
	
	
	@Override
	public BoxBounds getBackground() 
	{ 
		return (BoxBounds)host.getProperty2(450); 
	} 
	
	
	public boolean hasPayload() 
	{
		// Kind 2 tests its own byte property; every other kind needs a resolved clip with a header
		// whose data passes ArrayUtil.hasBytes.
		switch(kind)
		{
			case 2:
			{
				return ArrayUtil.hasBytes((byte[])host.getProperty2(4102));
			}
			
			
			default:
			{
				ClipData d = resolveOwner();
				return 
					d != null &&
						d.getHeader() != null && 
						ArrayUtil.hasBytes(d.getHeader().data);
			}
		}
	}
	
	
	@Override
	public double getRatio() 
	{ 
		// The stored integer is divided by 12700, so 25400 gives 2.0.
		return (Integer)host.getProperty2(459) / 12700.0; 
	} 
	
	
	@Override
	public double getScale() 
	{ 
		// Divides by 65536, so 98304 gives 1.5.
		return (Integer)host.getProperty2(449) / 65536.0; 
	} 
	
	
	public String getName() 
	{
		switch(kind)
		{
			default:
			{
				// Kinds other than 2 read the name from the resolved clip's header, returning null
				// when no clip is found.
				ClipData d = resolveOwner();
				return d == null ? null : d.getHeader().name;
			}
			
			case 2:
			{
				return (String)host.getProperty2(4104);
			}
		}
	}
	
	
	@Override
	public byte[] getPayload()
	{
		// Kind 1 returns property 4111 as stored, while kind 2 and the clip path pass their bytes
		// through StringUtil.cloneBytes.
		switch(kind)
		{
			default:
			{
				ClipData d = resolveOwner();
				return d == null ? null : StringUtil.cloneBytes(d.getHeader().data);
			}
			
			
			case 1:
			{
				return (byte[])host.getProperty2(4111);
			}
			
			
			case 2:
			{
				return StringUtil.cloneBytes((byte[])host.getProperty2(4102));
			}
		}
	}
	
	
	@Override
	public void reset() 
	{ 
		// Writes 1 into the property getLimit reads, so getLimit returns 1 afterwards.
		store(470, 1); 
	} 
	
	
	@Override
	public void setColor(final BoxBounds value) 
	{ 
		store(448, value); 
	} 
	
	
	@Override
	public void setFlags(final int value) 
	{ 
		store(462, value); 
	} 
	
	
	@Override
	public void setIndex(final int value) 
	{ 
		store(461, value); 
	} 
	
	
	@Override
	public boolean isEnabled() 
	{ 
		ShapeNode n = host;
		// True only when both flags are true; setEnabled writes the same value to both.
		return (Boolean)n.getProperty2(508) && (Boolean)n.getProperty2(380); 
	} 
	
	
	@Override
	public void setEnabled(final boolean value) 
	{ 
		store(508, value); 
        store(380, value); 
	} 
	
	
	public void setPayload(byte[] value)
	{
		ShapeNode n = host;
		switch(kind)
		{
			// setPayload has no kind 1 branch, so kind 1 writes through this clip path too.
			default:
			{	
				ClipData clip = resolveOwner();
				// With no clip yet, a new ClipData is attached to whichever content type the host
				// holds, then looked up again; if the content is neither type, clip stays null and
				// only the parent is updated.
				if(clip == null)
				{
					// No clip yet: attach an empty one to the shape content
					MediaContent youtubeClip = n.content instanceof MediaContent ? (MediaContent)n.content : null;
					if(youtubeClip != null)
					{
						youtubeClip.clip = new ClipData();
					}
					
					
					GroupContent group = n.content instanceof GroupContent ? (GroupContent)n.content : null;
					if(group != null)
					{
						group.clip = new ClipData();
					}
					
					
					clip = resolveOwner();
				}
				
				
				if(clip != null)
				{
					clip.getHeader().data = value;
				}
				
				
				// The payload is also mirrored, through HtmlWriter.copyBytes, into property 4102
				// of a parent shape that reports isNotHidden.
				if(n.getParentSp() != null && n.getParentSp().isNotHidden())
				{
					n.getParentSp().setProp(4102, HtmlWriter.copyBytes(value));
				}
				return;
			}
			
			
			case 2:
			{
				// A null or empty payload removes the property rather than storing an empty array.
				if(value == null || value.length == 0)
				{
					n.removeProperty(4102);
				}
				else
				{
					n.setProp(4102, value);
				}
				return;
			}
		}
	}
	
	
	@Override
	public void setRatio(final double value) 
	{ 
		// Negative values are rejected before conversion; zero is allowed.
		if(value < 0)
		{
			throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
		}

		// Converted to the stored integer form by Crc32Table.toUnits.
		store(459, Crc32Table.toUnits(value)); 
	} 
	
	
	public ClipData resolveOwner() 
	{
		ShapeNode n = host;
		ClipData clip = null;
		// Only group content is searched: the clip comes from the MediaContent field when the
		// content is also a MediaContent, otherwise from the group's child if that is a ClipData.
		GroupContent group = n.content instanceof GroupContent ? (GroupContent)n.content : null;
		if(group != null)
		{
			MediaContent youtubeClip = n.content instanceof MediaContent ? (MediaContent)n.content : null;
			if(youtubeClip != null)
			{
				clip = youtubeClip.clip;
			}
			else
			{
				Object child = group.getChild();
				clip = child instanceof ClipData ? (ClipData)child : null;
			}
		}
		
		
		// Side effect: when the header bytes pass ImageCodec.isValid, they are replaced by an
		// HtmlWriter.copyBytes copy, so each lookup may rewrite the clip's data.
		if(clip != null)
		{
			byte[] swf = StringUtil.cloneBytes(clip.getHeader().data);
			if(swf != null && ImageCodec.isValid(swf))
			{
				clip.getHeader().data = HtmlWriter.copyBytes(swf);
			}
		}
		
		
		return clip;
	}
	
	
	public void store(int kind, Object value) 
	{
		host.setProp(kind, value); 
	} 
	
	
	public NamedEntry findEntry() 
	{
		Resource res = host;
		ChartSettings plugin = (ChartSettings)res.getIndex();
		String name = (String)res.properties.lookup(1921);
		EntryTable table = plugin.entries;
		// A blank or missing name returns null without searching the table.
		if(!StringUtil2.hasText(name))
		{
			return null;
		}
		
		
		// Hash lookup of the entry stored under this name
		NameKey key = new NameKey(name);
		KeyedList map = (KeyedList)table.map;
		// A map with no buckets is empty and yields null.
		if(map.buckets != null)
		{
			// The hash is masked to be non-negative, so 0x80000005 becomes 5, and with 4 buckets
			// the chain starts at bucket 1; a negative next index ends the chain.
			int hash = key.hashCode() & 0x7fffffff;
			int[] buckets = map.buckets;
			for(int i = buckets[hash % buckets.length]; i >= 0; i = map.next[i])
			{
				// Both the cached hash and key equality must match, and the value sits at the same
				// index as its key.
				if(map.hashes[i] == hash && NameKey.keysEqual(((NameKey[])map.keys)[i], key))
				{
					return (NamedEntry)((ArrayList)map.values).get(i);
				}
			}
		}
		
		
		return null; 
	} 
	
	
	public NameKey newKey()
	{
		// Unlike findEntry, this does not check for a blank name.
		String name = (String)host.properties.lookup(1921);
		return new NameKey(name);
	}
	
	
	/**
	 * Chooses the branch used by hasPayload, getName, getPayload and setPayload.
	 */
	public final int kind;
	public Resource host;
}
