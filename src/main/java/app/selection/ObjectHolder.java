/*
 * A multi-purpose holder whose data, limit, size and mask mean different things depending on the
 * constructor and methods used. It serves as an open-addressing hash set (data as slots, mask as
 * length minus one, limit as resize threshold), a text selection record over a TextLayout, a grid
 * of DataBlock rows scalable into a byte matrix, an index window into a ValueStack, and a visible
 * index range of a chart. Callers must pair each method with the matching field layout.
 */
package app.selection;

import com.google.protobuf.StaticHelpers;

import app.chart.data.ChartData;
import app.chart.data.ChartEntry;
import app.chart.view.ChartView;
import app.datastore.DataBlock;
import app.events.MessageEvent;
import app.stack.ValueStack;
import app.support.SupportUtils;
import app.textlayout.TextLayout;

import java.lang.reflect.Array;

public final class ObjectHolder {
    /**
     * Selects the toString form: 0 gives the selection summary, 3 an empty string, anything else
     * Object.toString.
     */
    public final int kind;
    public Object data;
    public int limit;
    public int size;
    public int mask;

    public ObjectHolder(int kind) {
        this.kind = kind;
    }

    // Open-addressing hash set insert; the table doubles once it reaches 75% load.
    public void add(MessageEvent event) {
        Object[] slots = (Object[]) data;
        int slotMask = mask;
        // Scrambles the hash with a fixed multiplier and folds the upper 16 bits into the lower
        // before masking, so the index lies in 0 to mask.
        int hash = event.hashCode() * -1640531527;
        int index = (hash ^ hash >>> 16) & slotMask;
        Object existing = slots[index];
        probe: {
            // Linear probing: on a collision, step to the next slot, wrapping through the mask,
            // until an empty slot (insert there) or an equal element (return unchanged) is found.
            if (existing != null) {
                if (existing.equals(event)) {
                    return;
                }
                Object next;
                do {
                    index++;
                    index &= slotMask;
                    next = slots[index];
                    if (next == null) {
                        break probe;
                    }
                } while (!next.equals(event));
                return;
            }
        }
        slots[index] = event;
        // size counts stored elements; reaching limit triggers a rehash into a table twice as
        // long.
        int count = size + 1;
        size = count;
        if (count >= limit) {
            Object[] oldSlots = (Object[]) data;
            int position = oldSlots.length;
            int capacity = position << 1;
            int newMask = capacity - 1;
            Object[] newSlots = new Object[capacity];
            // The rehash walks the old array from its end, reinserting one non-null entry per pass
            // until all count stored entries have moved.
            while (true) {
                int left = count - 1;
                if (count == 0) {
                    break;
                }
                Object entry;
                do {
                    position--;
                    entry = oldSlots[position];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int target = (entryHash ^ entryHash >>> 16) & newMask;
                if (newSlots[target] != null) {
                    do {
                        target++;
                        target &= newMask;
                    } while (newSlots[target] != null);
                }
                newSlots[target] = oldSlots[position];
                count = left;
            }
            mask = newMask;
            // Example: growing from 16 to 32 slots sets mask to 31 and limit to 24.
            limit = (int) (capacity * 0.75F);
            data = newSlots;
        }
    }

    public AnchorInfo anchorAt(int offset) {
        return new AnchorInfo(SupportUtils.findWordBoundary((TextLayout) data, offset), offset, 1L);
    }

    public int remaining() {
        return limit - size;
    }

    public DataBlock currentItem() {
        // mask serves as the current row index here; the grid constructor sets it to -1, so it
        // must be at least 0 before this call.
        return ((DataBlock[]) data)[mask];
    }

    public int getIntAt(int i) {
        // size and limit serve as base indices into the ValueStack int and object arrays, so i is
        // relative to them.
        return ((ValueStack) data).ints[size + i];
    }

    public Object getObjectAt(int i) {
        return ((ValueStack) data).objects[limit + i];
    }

    // Scales every row by xScale and yScale; the rows come out in reverse order.
    public byte[][] expandBytes(int xScale, int yScale) {
        // Example with xScale 2, yScale 3 and 2 rows: output rows 5, 4 and 3 copy source row 0,
        // rows 2, 1 and 0 copy row 1, and each byte repeats twice.
        int rows = this.size;
        int width = limit * xScale;
        int[] dimensions = new int[2];
        dimensions[1] = width;
        dimensions[0] = rows * yScale;
        byte[][] result = (byte[][]) Array.newInstance(byte.class, dimensions);
        int height = rows * yScale;
        for (int y = 0; y < height; y++) {
            int target = height - y - 1;
            byte[] row = ((DataBlock[]) data)[y / yScale].bytes;
            int length = row.length * xScale;
            byte[] expanded = new byte[length];
            for (int x = 0; x < length; x++) {
                expanded[x] = row[x / xScale];
            }
            // Each preallocated row is replaced by an array whose width comes from the source row
            // length times xScale.
            result[target] = expanded;
        }
        return result;
    }

    // Removes the entry at index and moves later entries of its probe chain back.
    public void shiftDelete(Object[] slots, int index, int slotMask) {
        size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= slotMask;
                Object entry = slots[next];
                if (entry == null) {
                    slots[index] = null;
                    return;
                }
                int hash = entry.hashCode() * -1640531527;
                int home = (hash ^ hash >>> 16) & slotMask;
                // An entry moves into the gap only when the gap lies cyclically between its home
                // slot and its current slot, so it stays reachable by probing from home. Example
                // with mask 7 and gap 2: an entry at 4 with home 3 stays, while one with home 1
                // moves to 2.
                if (index <= next ? index >= home || home > next : index >= home && home > next) {
                    slots[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }

    // Stores the index range of the entries between the lowest and highest visible x.
    public void updateVisibleRange(ChartView chart, ChartData dataSet) {
        // phase evaluates to 1, so limit ends up as end minus mask.
        float phase = Math.max(0.0F, Math.min(1.0F, 1.0F));
        float lowestVisibleX = chart.getLowestVisibleX();
        float highestVisibleX = chart.getHighestVisibleX();
        ChartEntry lowEntry = dataSet.entryForX(lowestVisibleX, Float.NaN, 2);
        ChartEntry highEntry = dataSet.entryForX(highestVisibleX, Float.NaN, 1);
        int end = 0;
        // mask receives the start index and size the end index; a missing entry gives index 0, and
        // indexOf matches entries by equals.
        mask = lowEntry == null ? 0 : dataSet.entries.indexOf(lowEntry);
        if (highEntry != null) {
            end = dataSet.entries.indexOf(highEntry);
        }
        this.size = end;
        limit = (int) ((end - mask) * phase);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append("SelectionInfo(id=");
                sb.append(1);
                sb.append(", range=(");
                sb.append(this.mask);
                sb.append('-');
                TextLayout layout = (TextLayout) this.data;
                sb.append(SupportUtils.findWordBoundary(layout, this.mask));
                sb.append(',');
                sb.append(this.size);
                sb.append('-');
                sb.append(SupportUtils.findWordBoundary(layout, this.size));
                sb.append("), prevOffset=");
                return StaticHelpers.appendIntAndChar(sb, this.limit, ')');
            }
            case 3: {
                return "";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Selection record: data is the layout, mask and size are the two offsets printed in the
     * range, and limit is the previous offset.
     */
    public ObjectHolder(int mask, int size, int paddingEnd, TextLayout string) {
        this.kind = 0;
        this.mask = mask;
        this.size = size;
        this.limit = paddingEnd;
        data = string;
    }

    public ObjectHolder(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Grid of rows DataBlocks; limit keeps columns times 17 as the width used by expandBytes, and
     * mask starts at -1.
     */
    public ObjectHolder(int rows, int columns) {
        this.kind = 1;
        data = new DataBlock[rows];
        for (int row = 0; row < rows; row++) {
            ((DataBlock[]) data)[row] = new DataBlock((columns + 4) * 17 + 1);
        }
        limit = columns * 17;
        this.size = rows;
        mask = -1;
    }
}
