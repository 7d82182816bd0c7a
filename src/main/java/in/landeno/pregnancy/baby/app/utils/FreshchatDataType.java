package in.landeno.pregnancy.baby.app.utils;

import in.landeno.pregnancy.baby.app.data.models.FreshchatData;

import types.TypeHolder;

/**
 * Fixes TypeHolder's type argument to FreshchatData; visible only within this package.
 */
class FreshchatDataType extends TypeHolder<FreshchatData> {
    public FreshchatDataType() {}
}
