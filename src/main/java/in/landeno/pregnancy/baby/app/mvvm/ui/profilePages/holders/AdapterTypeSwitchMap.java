package in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders;

import in.landeno.pregnancy.baby.app.ui.adapter.AdapterState;

public abstract class AdapterTypeSwitchMap {
    // Maps AdapterState ordinals to the case labels used when switching over the state.
    public static final int[] $SwitchMap$in$mylo$pregnancy$baby$app$ui$adapter$AdapterState;

    static {
        int[] is = new int[AdapterState.values().length];
        // NoSuchFieldError is caught so initialization still succeeds when AdapterState has no
        // EMPTY constant. Slots left at 0 match no case.
        try {
            AdapterState emptyState = AdapterState.EMPTY;
            is[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$mylo$pregnancy$baby$app$ui$adapter$AdapterState = is;
    }
}
