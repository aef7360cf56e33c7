/*
 * Wraps a parsed range object and keeps a metadata reference read from it. An instance is built
 * either from that object directly or from encoded bytes. contains tests a date against the
 * range's two bounds, and equality and hashing defer to the wrapped range.
 */
package app.model;

import R1.e_2;
import R1.k_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import q1.q_2;

/**
 * Both fields are transient: serialization writes the range's encoding and reads it back through
 * the main constructor's steps.
 */
public class DateRange implements Serializable {
    public transient k_2 metadata;
    public transient e_2 range;

    public DateRange(e_2 range) {
        this.range = range;
        this.metadata = range.b.l;
    }

    public DateRange(byte[] bs) throws IOException {
        this(parse(bs));
    }

    /**
     * Turns a null parse into an IOException and wraps cast and argument failures in
     * WrappedIoException, so callers handle only IOException. The message keeps the original text
     * after "malformed data: ".
     */
    private static e_2 parse(byte[] bs) throws IOException {
        try {
            List list = EmptyCollections.EMPTY_LIST;
            q_2 parsed = q_2.o(bs);
            if (parsed == null) {
                throw new IOException("no content found");
            }
            return e_2.j(parsed);
        } catch (ClassCastException e) {
            throw new WrappedIoException("malformed data: " + e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            throw new WrappedIoException("malformed data: " + e.getMessage(), e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Must follow defaultReadObject so the stream is read in the order writeObject wrote it.
        // It goes through parse, so a bad byte array fails as an IOException.
        this.range = parse((byte[]) in.readObject());
        this.metadata = this.range.b.l;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.range.i("DER"));
    }

    public boolean contains(Date d) {
        // Both bounds are inclusive: a date equal to either one is inside, since only strictly
        // before or strictly after fails.
        if (!d.before(this.range.b.f.j()) && !d.after(this.range.b.g.j())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DateRange)) {
            return false;
        }
        return this.range.equals(((DateRange) o).range);
    }

    @Override
    public int hashCode() {
        return this.range.hashCode();
    }
}
