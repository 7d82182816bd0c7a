/*
 * Holds the shared state behind an AnimatedStateListDrawableCompat: the child drawables, their
 * parallel state sets, an id-to-index map and cached size, padding and opacity results. A child
 * lives either as a Drawable in drawables or as a pending ConstantState in constantStates keyed by
 * its index; getChild turns one pending entry into a drawable and inflateLazyDrawables turns all
 * of them. addDrawable appends a child and clears every cached result, so the cached fields hold
 * only while the child list is unchanged. The copy constructor gives the new state its own child
 * instances but shares stateSets, cache and stateIdMap with the source by reference.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;

import app.search.BinarySearchUtils;

import app.collection.IntSparseArray;
import app.collection.SparseSentinels;
import app.collection.StateCache;

public final class AnimatedStateListState extends Drawable.ConstantState {
    public final AnimatedStateListDrawableCompat owner;
    public boolean populatedTheme;
    public Resources resources;

    public boolean hasTint;
    public boolean hasConstantSize;
    public boolean enabled;
    public boolean variablePadding;
    public boolean mutated;
    public boolean hasOpacity;
    public boolean hasDrawableCache;

    /**
     * Holds a usable value only while hasOpacity is true, and addDrawable clears that flag.
     */
    public int opacity;

    /**
     * Screen density in dpi: the given resources win, then the source state's value, and 160 when
     * both give zero.
     */
    public int density;
    public boolean canConstantState;
    /**
     * Number of used slots; drawables and stateSets can be longer because their capacity grows in
     * steps of 10.
     */
    public int drawableCount;

    /**
     * Children that are not yet inflated, keyed by child index; it becomes null once the last
     * entry is inflated, so callers check for null.
     */
    public SparseArray constantStates;
    /**
     * Parallel to drawables with the same capacity, so index i describes child i.
     */
    public int[][] stateSets;

    public Drawable[] drawables;
    /**
     * Cached only while hasPadding is true; a copy can have hasPadding set with a null padding
     * when the source had no rectangle.
     */
    public Rect padding;
    public IntSparseArray stateIdMap;
    public StateCache cache;

    public boolean hasPadding;

    public int layoutDirection;
    public int exitFadeDuration;
    public int enterFadeDuration;
    /**
     * Own configuration mask; getChangingConfigurations ORs it with the children's mask.
     */
    public int changingConfigurations;

    /**
     * Union of the changing configurations of every child passed to addDrawable.
     */
    public int childChangingConfigurations;
    public ColorFilter colorFilter;
    public boolean hasColorFilter;
    /**
     * Filled by computeConstantSize and meaningful only while hasConstantSize is true.
     */
    public int constantWidth, constantHeight, constantMinWidth, constantMinHeight;

    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public boolean hasTintMode;
    public boolean autoMirrored;

    /**
     * Resources fall back to the source's resources when null. Example for density: no resources
     * and a source at 320 gives 320; no resources and no source gives 0, which becomes 160.
     */
    public AnimatedStateListState(AnimatedStateListState source, AnimatedStateListDrawableCompat onwerValue, Resources resources) {
        this.mutated = false;
        this.variablePadding = false;
        this.enabled = true;
        this.enterFadeDuration = 0;
        this.exitFadeDuration = 0;
        this.owner = onwerValue;
        this.resources = resources != null ? resources : (source != null ? source.resources : null);
        int density = source != null ? source.density : 0;
        int containerCountValue = DrawableContainerCompat.m;
        if (resources != null) {
            density = resources.getDisplayMetrics().densityDpi;
        }

        if (density == 0) {
            density = 160;
        }

        this.density = density;
        if (source != null) {
            this.changingConfigurations = source.changingConfigurations;
            this.childChangingConfigurations = source.childChangingConfigurations;
            // A copy starts from a source that already had its children, so constant state is
            // reported as available until addDrawable clears it.
            this.canConstantState = true;
            this.populatedTheme = true;
            this.mutated = source.mutated;
            this.variablePadding = source.variablePadding;
            this.enabled = source.enabled;
            this.layoutDirection = source.layoutDirection;
            this.enterFadeDuration = source.enterFadeDuration;
            this.exitFadeDuration = source.exitFadeDuration;
            this.hasColorFilter = source.hasColorFilter;
            this.colorFilter = source.colorFilter;
            this.hasTint = source.hasTint;
            this.tintList = source.tintList;
            this.tintMode = source.tintMode;
            this.hasTintMode = source.hasTintMode;
            this.autoMirrored = source.autoMirrored;
            // Padding and constant sizes are pixel values tied to a density, so they are copied
            // only when both densities match; otherwise their flags stay false.
            boolean isSameDensity = source.density == density;
            if (isSameDensity) {
                if (source.hasPadding) {
                    this.padding = source.padding != null ? new Rect(source.padding) : null;
                    this.hasPadding = true;
                }

                if (source.hasConstantSize) {
                    this.constantWidth = source.constantWidth;
                    this.constantHeight = source.constantHeight;
                    this.constantMinWidth = source.constantMinWidth;
                    this.constantMinHeight = source.constantMinHeight;
                    this.hasConstantSize = true;
                }
            }

            if (source.hasOpacity) {
                this.opacity = source.opacity;
                this.hasOpacity = true;
            }

            if (source.hasDrawableCache) {
                this.hasDrawableCache = true;
            }

            Drawable[] sourceDrawables = source.drawables;
            // Same capacity as the source. Children that expose a ConstantState are queued in
            // constantStates and inflated later, giving this state its own instances; children
            // without one are shared directly.
            this.drawables = new Drawable[sourceDrawables.length];
            this.drawableCount = source.drawableCount;
            SparseArray sourceDrawableFutures = source.constantStates;
            if (sourceDrawableFutures != null) {
                // Cloning keeps the source's own still-pending children, so they stay pending here
                // as well.
                this.constantStates = sourceDrawableFutures.clone();
            } else {
                this.constantStates = new SparseArray(this.drawableCount);
            }

            int numChildren = this.drawableCount;

            for(int i = 0; i < numChildren; ++i) {
                Drawable dr = sourceDrawables[i];
                if (dr != null) {
                    Drawable.ConstantState cs = dr.getConstantState();
                    if (cs != null) {
                        this.constantStates.put(i, cs);
                    } else {
                        this.drawables[i] = sourceDrawables[i];
                    }
                }
            }
        } else {
            // A fresh state starts with room for 10 children.
            this.drawables = new Drawable[10];
            this.drawableCount = 0;
        }

        if (source != null) {
            // Shared by reference with the source until addDrawable grows the array and replaces
            // it.
            this.stateSets = source.stateSets;
        } else {
            this.stateSets = new int[this.drawables.length][];
        }

        if (source != null) {
            // The copy and the source use the same cache and id map objects, so changes through
            // one are visible through the other.
            this.cache = source.cache;
            this.stateIdMap = source.stateIdMap;
        } else {
            StateCache cache = null;
            this.cache = new StateCache(cache);
            this.stateIdMap = new IntSparseArray(0);
        }
    }

    /**
     * Inflates every pending child first so that each slot below drawableCount holds a Drawable,
     * then keeps the largest intrinsic and minimum sizes. Example: intrinsic widths 24 and 48 give
     * constantWidth 48. Width and height start at -1, so children reporting -1 (no intrinsic size)
     * never raise them, and with no children they stay -1 while the minimums stay 0.
     */
    public final void computeConstantSize() {
        this.hasConstantSize = true;
        this.inflateLazyDrawables();
        int sizeValue = this.drawableCount;
        Drawable[] drawables = this.drawables;
        this.constantHeight = -1;
        this.constantWidth = -1;
        this.constantMinHeight = 0;
        this.constantMinWidth = 0;

        for (int i = 0; i < sizeValue; ++i) {
            Drawable drawable = drawables[i];
            int drawableWidth = drawable.getIntrinsicWidth();
            if (drawableWidth > this.constantWidth) {
                this.constantWidth = drawableWidth;
            }

            int drawableHeight = drawable.getIntrinsicHeight();
            if (drawableHeight > this.constantHeight) {
                this.constantHeight = drawableHeight;
            }

            drawableWidth = drawable.getMinimumWidth();
            if (drawableWidth > this.constantMinWidth) {
                this.constantMinWidth = drawableWidth;
            }

            drawableHeight = drawable.getMinimumHeight();
            if (drawableHeight > this.constantMinHeight) {
                this.constantMinHeight = drawableHeight;
            }
        }
        return;
    }

    @Override
    public final boolean canApplyTheme() {
        int size = this.drawableCount;
        Drawable[] drawables = this.drawables;

        for (int i = 0; i < size; ++i) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                if (drawable.canApplyTheme()) {
                    return true;
                }
            } else {
                Drawable.ConstantState entry = (Drawable.ConstantState) this.constantStates.get(i);
                if (entry != null && entry.canApplyTheme()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Appends the child and returns its index. When the arrays are full they both grow by 10, for
     * example from capacity 10 to 20 while the first 10 entries are copied. The child is mutated,
     * hidden and given the owner as its callback so its invalidations reach the container. All
     * cached size, padding and opacity results are then marked stale.
     */
    public final int addDrawable(Drawable drawable) {
        int position = this.drawableCount;
        if (position >= this.drawables.length) {
            int N = position + 10;
            Drawable[] nd = new Drawable[N];
            System.arraycopy(this.drawables, 0, nd, 0, position);
            this.drawables = nd;
            int[][] nds = new int[N][];
            System.arraycopy(this.stateSets, 0, nds, 0, position);
            this.stateSets = nds;
        }

        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.drawables[position] = drawable;
        ++this.drawableCount;
        int n = this.childChangingConfigurations;
        this.childChangingConfigurations = n | drawable.getChangingConfigurations();
        this.hasOpacity = false;
        this.hasDrawableCache = false;
        this.padding = null;
        this.hasPadding = false;
        this.hasConstantSize = false;
        this.canConstantState = false;
        return position;
    }

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations | this.childChangingConfigurations;
    }

    /**
     * Returns the stored child, or inflates its pending ConstantState with this state's resources
     * and layout direction, stores it and drops the pending entry. Returns null when the slot has
     * neither; index must lie within the drawables array.
     */
    public final Drawable getChild(int index) {
        Drawable d = this.drawables[index];
        if (d != null) {
            return d;
        } else {
            if (this.constantStates != null) {
                int futureIndex = this.constantStates.indexOfKey(index);
                if (futureIndex >= 0) {
                    Drawable.ConstantState cs = (Drawable.ConstantState) this.constantStates.valueAt(futureIndex);
                    d = cs.newDrawable(this.resources);
                    d.setLayoutDirection(this.layoutDirection);
                    // mutate may return a different object, so its result replaces d before the
                    // callback is set and the drawable is stored.
                    d = d.mutate();
                    d.setCallback(this.owner);
                    this.drawables[index] = d;
                    this.constantStates.removeAt(futureIndex);
                    if (this.constantStates.size() == 0) {
                        this.constantStates = null;
                    }
                }
            }

            return d;
        }
    }

    /**
     * Inflates every pending child in one pass and then drops the whole map; entries are only read
     * during the loop, so indexing by position stays valid.
     */
    public final void inflateLazyDrawables() {
        if (this.constantStates != null) {
            int N = this.constantStates.size();

            for (int i = 0; i < N; ++i) {
                int index = this.constantStates.keyAt(i);
                Drawable.ConstantState cs = (Drawable.ConstantState) this.constantStates.valueAt(i);
                Drawable[] drawables = this.drawables;
                Drawable dr = cs.newDrawable(this.resources);
                dr.setLayoutDirection(this.layoutDirection);
                dr = dr.mutate();
                dr.setCallback(this.owner);
                drawables[index] = dr;
            }

            this.constantStates = null;
        }
    }

    /**
     * Binary-searches the id map's first size keys and returns the stored child index. A negative
     * id, an id that is not found or a deleted entry all give 0. Example: keys [3, 7] with values
     * [1, 2] give 2 for id 7 and 0 for id 5.
     */
    public final int getStateIndex(int stateId) {
        if (stateId < 0) {
            return 0;
        } else {
            IntSparseArray idMap = this.stateIdMap;
            Object index = 0;
            int[] keys = idMap.keys;
            int position = BinarySearchUtils.binarySearch(idMap.size, stateId, keys);
            if (position >= 0) {
                Object value = idMap.values[position];
                // Deleted entries fall back to 0
                if (value != SparseSentinels.DELETED) {
                    index = value;
                }
            }
            return (Integer) index;
        }
    }

    @Override
    public final Drawable newDrawable() {
        // Without resources the new drawable relies on the resources already held by this state.
        return new AnimatedStateListDrawableCompat(this, (Resources)null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new AnimatedStateListDrawableCompat(this, res);
    }
}
