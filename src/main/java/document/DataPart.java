/*
 * Reads and writes a record body in one of two forms fixed by the constructor: type 0 holds raw
 * bytes whose length is the header size, and type 1 holds an int array whose length is the header
 * count.
 */
package document;

import app.util.BinaryStream;

public final class DataPart extends DataRecord
{
	public Object data;
	public final int type;

	public DataPart()
	{
		super();
		type = 0;
	}

	@Override
	public final void readData(final BinaryStream buf)
	{
		switch (type)
		{
			case 0:
				data = buf.readBytes(header.size);
				return;
			default:
				final int n = header.count;
				data = new int[n];
				for (int i = 0; i < n; ++i)
				{
					((int[])data)[i] = buf.readInt();
				}
		}
	}

	@Override
	public final void writeData(final RecordWriter writer)
	{
		switch (type)
		{
			case 0:
				final byte[] buffer = (byte[])data;
				((BinaryStream)writer.stream).write(buffer);
				return;
			default:
				// The header count is set from the array length so that it matches the number of
				// ints written below.
				header.count = ((int[])data).length;
				int i = 0;
				while (i < ((int[])data).length)
				{
					writer.writeInt(((int[])data)[i]);
					++i;
				}
		}
	}

	public DataPart(final int a, final int b)
	{
		super(a, b);
		type = 1;
	}
}
