/*
 * Holds one section of chart data and gives access to it: row and marker lookups that create
 * entries on demand, a font search by name, an item list with a keyed hash index, a count and an
 * iterator. getOrCreateRow creates a row and hands it to linkRow, which files the row under its
 * index and chains its properties to the cell's default row. putItem appends to the source list
 * and, for keyed items, inserts into the KeyTable by hand. The methods cast store and source
 * without checking, so each must be called only on a section of the matching kind.
 */
package document;

import app.util.ArrayUtil;
import app.util.ArrayUtil2;
import app.util.CountingIterator;
import app.util.HashKey;
import app.util.IntSet;
import app.util.KeyTable;
import app.util.ListUtil;
import app.util.StringUtil2;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The kind fixes what store and source hold. Kind 0 has a ChartCell source, kind 1 a ChartGroup
 * and kind 2 a ChartContainer, each with an IntSet store. Kind 5 has an ArrayList source and a
 * KeyTable store. The int constructor leaves source null. The casts in each method assume the
 * matching pairing.
 */
public final class SeriesSection implements Iterable {
    public final int kind;
    public Object store;
    public Cloneable source;

    /**
     * Kind 4 leaves store null. Every other kind gets an empty ArrayList, which findByName and the
     * kind 3 iterator read.
     */
    public SeriesSection(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                return;
            default:
                this.store = new ArrayList();
                return;
        }
    }

    /**
     * Steps 0 through 11 up by one and sends everything else to 0. So 11 gives 12, 12 wraps to 0,
     * and negatives also give 0.
     */
    public static int nextLevel(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            default:
                return 0;
        }
    }

    /**
     * Kind 0 only. Returns the row stored under index i. Otherwise it makes a row on the cell's
     * model, records i in property slot 0 and links the row in. A negative index throws before any
     * lookup.
     */
    public DataPointList getOrCreateRow(int i) {
        if (i >= 0) {
            DataPointList existing = (DataPointList) ((IntSet) this.store).get(i);
            if (existing != null) {
                return existing;
            }
            DataPointList created = new DataPointList(((ChartCell) this.source).model);
            // linkRow reads the index back from slot 0 to file the row, so the index has to be set
            // before that call.
            created.props.set(0, i);
            linkRow(created);
            return created;
        }
        throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: index");
    }

    /**
     * Scans the ArrayList store in order, so the store must hold FontInfo items. The first name
     * that StringUtil2.equalsText finds equal to str wins; null means no match.
     */
    public FontInfo findByName(String str) {
        ArrayList arrayList = (ArrayList) this.store;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            FontInfo fontInfo = (FontInfo) obj;
            if (StringUtil2.equalsText(fontInfo.name, str)) {
                return fontInfo;
            }
        }
        return null;
    }

    public ArrayList getValues() {
        return ListUtil.toList(((IntSet) this.store).values());
    }

    /**
     * Kind 2 only. A missing index creates a PointMarker tied to the source container and stores
     * it, so a second call with the same index returns the same marker.
     */
    public PointMarker getOrCreateMarker(int i) {
        IntSet hashKeyTable = (IntSet) this.store;
        if (hashKeyTable.containsKey(i)) {
            return (PointMarker) hashKeyTable.get(i);
        }
        PointMarker pointMarker = new PointMarker(i, (ChartContainer) this.source);
        hashKeyTable.put(true, pointMarker, i);
        return pointMarker;
    }

    /**
     * Returns false both when no row is stored at i and when the stored row has no data. Unlike
     * getOrCreateRow, it never creates a row.
     */
    public boolean isSet(int i) {
        DataPointList dataPointList = (DataPointList) ((IntSet) this.store).get(i);
        return dataPointList != null && dataPointList.hasData();
    }

    /**
     * With a ChartGroup source, counts each cell of each model in the group's plot area plus that
     * cell's children: two cells with 3 and 0 children give 4 + 1 = 5. With a null source, it
     * returns the size of the IntSet store.
     */
    public int getCount() {
        ChartGroup chartGroup = (ChartGroup) this.source;
        if (chartGroup != null) {
            int i = 0;
            ArrayList arrayList = chartGroup.plotArea.models;
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object obj = arrayList.get(index);
                index++;
                Iterator<ChartCell> it = ((ChartModel) obj).getCells().iterator();
                while (it.hasNext()) {
                    i += it.next().children.size() + 1;
                }
            }
            return i;
        }
        return ((IntSet) this.store).size();
    }

    /**
     * Files the row in the IntSet under the index held in its property slot 0. It then makes the
     * cell's default row the parent and fallback of the row's properties. When both rows have a
     * model in slot 4, the row model's properties also fall back to the default model's; if either
     * model is missing, only the row-level link is made.
     */
    public void linkRow(DataPointList dataPointList) {
        int intValue = ((Integer) dataPointList.props.store.get(0)).intValue();
        ((IntSet) this.store).put(false, dataPointList, intValue);
        DataPointList defaultRow = ((ChartCell) this.source).getDefaultRow();
        DataPointProps dataPointProps = dataPointList.props;
        DataPointProps parentProps = defaultRow.props;
        ModelRef modelRef = new ModelRef();
        modelRef.target = parentProps;
        dataPointProps.store.fallback = modelRef;
        // parent must be set here, because the slot 4 check below reaches the default row through
        // it.
        dataPointProps.parent = parentProps;
        DataPointModel dataPointModel = (DataPointModel) dataPointProps.get(4);
        if (dataPointModel != null) {
            DataPointModel parentModel = (DataPointModel) dataPointProps.parent.get(4);
            if (parentModel != null) {
                ModelLink modelLink = new ModelLink();
                modelLink.target = parentModel.props;
                dataPointModel.props.store.fallback = modelLink;
            }
        }
    }

    /**
     * Kind 5 only. Every item goes to the source list. Only items with a key are also indexed in
     * the KeyTable store, where a key that is already present throws IllegalStateException.
     */
    public void putItem(DataPointItem dataPointItem) {
        ListUtil.add((ArrayList) this.source, dataPointItem);
        if (dataPointItem.hasKey) {
            HashKey key = dataPointItem.key;
            KeyTable table = (KeyTable) this.store;
            int[] buckets = table.buckets;
            // The table is built on the first keyed insert. Buckets start at -1, which marks an
            // empty chain, and values is filled with nulls so that set by entry index works.
            if (buckets == null) {
                int size = ArrayUtil.getPrime(0);
                int[] newBuckets = table.buckets = new int[size];
                for (int j = 0; j < size; j++) {
                    newBuckets[j] = -1;
                }
                table.hashes = new int[size];
                table.next = new int[size];
                table.keys = new HashKey[size];
                table.values = new ArrayList<>(size);
                for (int j = 0; j < size; j++) {
                    ListUtil.add((ArrayList) table.values, null);
                }
                table.freeList = -1;
            }
            // Masking the sign bit keeps the hash non-negative, so the modulo gives a valid
            // bucket: a hash of 23 with 7 buckets lands in bucket 2.
            int hash = key.hashCode() & 0x7fffffff;
            int[] currentBuckets = table.buckets;
            // Walks the bucket's chain through next until it reaches -1, comparing the stored hash
            // first and the keys only when the hashes match.
            for (int j = currentBuckets[hash % currentBuckets.length]; j >= 0; j = table.next[j]) {
                if (table.hashes[j] == hash && HashKey.areEqual(((HashKey[]) table.keys)[j], key)) {
                    throw new IllegalStateException("A value with the specified key has already been added.");
                }
            }
            int freeCount = table.freeCount;
            int entry;
            if (freeCount > 0) {
                // reuse a slot from the free list
                entry = table.freeList;
                table.freeList = table.next[entry];
                freeCount--;
                table.freeCount = freeCount;
            } else {
                int count = table.count;
                if (count == table.hashes.length) {
                    // grow the table and rehash the existing entries
                    int newSize = ArrayUtil.getPrime(count * 2);
                    int[] grownBuckets = new int[newSize];
                    for (int j = 0; j < newSize; j++) {
                        grownBuckets[j] = -1;
                    }
                    int[] grownHashes = new int[newSize];
                    ArrayUtil2.copy(table.hashes, 0, grownHashes, 0, table.count);
                    int[] grownNext = new int[newSize];
                    HashKey[] grownKeys = new HashKey[newSize];
                    ArrayUtil2.copy((HashKey[]) table.keys, 0, grownKeys, 0, table.count);
                    table.keys = grownKeys;
                    // values held exactly the old capacity, so adding nulls from count up to
                    // newSize brings it level with the new arrays.
                    for (int j = table.count; j < newSize; j++) {
                        ListUtil.add((ArrayList) table.values, null);
                    }
                    // next is rebuilt instead of copied, because chains depend on the bucket
                    // count: a hash of 23 moves from bucket 2 of 7 to bucket 6 of 17.
                    for (int j = 0; j < table.count; j++) {
                        int bucket = grownHashes[j] % newSize;
                        grownNext[j] = grownBuckets[bucket];
                        grownBuckets[bucket] = j;
                    }
                    table.buckets = grownBuckets;
                    table.hashes = grownHashes;
                    table.next = grownNext;
                }
                entry = table.count;
                table.count = entry + 1;
            }
            // buckets is read again, because growth above may have replaced the array.
            int[] targetBuckets = table.buckets;
            int bucket = hash % targetBuckets.length;
            table.hashes[entry] = hash;
            // The new entry goes to the head of its chain and points at the former head.
            table.next[entry] = targetBuckets[bucket];
            ((HashKey[]) table.keys)[entry] = key;
            ((ArrayList) table.values).set(entry, dataPointItem);
            table.buckets[bucket] = entry;
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        Iterator it;
        // Kinds 0 to 2 get counting iterators that start at index -1. Kind 3 walks store, and kind
        // 4 and any other kind walk the source list.
        switch (this.kind) {
            case 0:
                CloseClickListener closeClickListener = new CloseClickListener(1);
                closeClickListener.index = -1;
                ChartCell chartCell = (ChartCell) this.source;
                StyleTable styleTable = new StyleTable(chartCell, 26);
                closeClickListener.owner = this;
                int i = 0;
                if (chartCell != null) {
                    ChartModel chartModel = chartCell.model;
                    if (chartModel != null) {
                        // Chart type 16 takes its count from the StyleTable. Other types use the
                        // row count, plus one for type 12 when there are more than two rows: type
                        // 12 with 4 rows gives 5, and with 2 rows it stays 2. A null cell or model
                        // leaves the count at 0.
                        if (chartModel.getChartType() == 16) {
                            i = styleTable.computeCount();
                        } else {
                            int r = chartCell.getRowCount();
                            i = (chartCell.model.getChartType() != 12 || r <= 2) ? r : r + 1;
                        }
                    }
                }
                closeClickListener.count = i;
                return closeClickListener;
            case 1:
                CountingIterator countingIterator = new CountingIterator();
                countingIterator.index = -1;
                countingIterator.owner = this;
                // The count is computed once, when the iterator is made.
                countingIterator.count = getCount();
                return countingIterator;
            case 2:
                MultiSourceIterator multiSourceIterator = new MultiSourceIterator(1);
                multiSourceIterator.source = this;
                multiSourceIterator.index = -1;
                return multiSourceIterator;
            case 3:
                it = ((ArrayList) this.store).iterator();
                break;
            case 4:
                it = ((ArrayList) this.source).iterator();
                break;
            default:
                it = ((ArrayList) this.source).iterator();
                break;
        }
        return it;
    }

    public SeriesSection(ChartGroup chartGroup) {
        this.kind = 1;
        this.store = new IntSet(0);
        this.source = chartGroup;
    }

    public SeriesSection(ChartContainer chartContainer) {
        this.kind = 2;
        this.store = new IntSet(0);
        this.source = chartContainer;
    }

    /**
     * The given KeyTable becomes the store that putItem indexes, and the source list starts empty.
     */
    public SeriesSection(KeyTable valueSource) {
        this.kind = 5;
        this.source = new ArrayList();
        this.store = valueSource;
    }

    public SeriesSection(ChartCell chartCell) {
        this.kind = 0;
        this.store = new IntSet(0);
        this.source = chartCell;
    }
}
