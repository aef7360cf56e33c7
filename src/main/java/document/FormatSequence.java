/*
 * Ordered list of format parts with two cached flags that update sets: whether every part matches
 * the wildcard, and whether the list is exactly one part matching the single marker. Each
 * constructor fills items and then calls update, so any later change to items needs another update
 * call to keep the flags right. equals compares contents against a part, another sequence, a
 * PartList or a part array.
 */
package document;

import java.util.ArrayList;

public class FormatSequence {
    public final PartList items;
    /** True if every part matches {@link FormatPart#WILDCARD}. */
    public boolean allMatch;
    /** True if the only part matches {@link FormatPart#SINGLE}. */
    public boolean singleMatch;

    public FormatSequence(FormatPart item) {
        items = new PartList(new FormatPart[] { item });
        update();
    }


    public final int size() {
        return items.elements.size();
    }

    public final FormatPart first() {
        return items.get(0);
    }

    /**
     * An empty list leaves allMatch true, since no part is there to clear it.
     */
    public final void update() {
        allMatch = true;

		ArrayList itemList = items.elements;
		for (int i = 0, length = itemList.size(); i < length; i++) {
            FormatPart item = (FormatPart)itemList.get(i);
            if (allMatch && !item.matches(FormatPart.WILDCARD))
                allMatch = false;
        }


        singleMatch = (items.elements.size() == 1 && items.get(0).matches(FormatPart.SINGLE));
    }

    public void appendTo(StringBuilder builder) {
        for (int i = 0; i < items.elements.size(); i++) {
            if (i != 0)
                builder.append(" ");
            items.get(i).appendTo(builder);
        }
    }


    public final boolean containsAny(MatchState pseudos) {
        for(int i=0; i<this.items.elements.size(); i++)
            if (this.items.get(i).matches(pseudos))
                return true;
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FormatPart)
            return matchesOne((FormatPart)other);
        if (other instanceof FormatSequence)
            return matchesSet((FormatSequence)other);
        if (other instanceof PartList)
            return items.contentEquals((PartList)other);
        if (other instanceof FormatPart[])
            return items.contentEquals(new PartList((FormatPart[])other));
        return false;
    }

    /**
     * Only a one-part sequence can match; a sequence of two parts always returns false here.
     */
    public final boolean matchesOne(FormatPart parput) {
        return items.elements.size() == 1 && items.get(0).matches(parput);
    }

    public final boolean matchesSet(FormatSequence set) {
        if (set == null)
            return false;
        if (this == set)
            return true;
        return items.contentEquals(set.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }


    /**
     * Validation runs before items is assigned, so an invalid list fails before any sequence is
     * built.
     */
    public FormatSequence(PartList fe) {
        fe.ensureValid();
        items = new PartList(fe);
        update();
    }


    /**
     * Adds the source parts one by one into a new list of the same size, so adding or removing
     * parts later in one sequence leaves the other unchanged.
     */
    public FormatSequence(FormatSequence fe) {

        items = new PartList(fe.items.elements.size());
        for (int i = 0; i < fe.items.elements.size();i++)
            items.add(fe.items.get(i));
        update();
    }
}
