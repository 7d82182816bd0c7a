/*
 * Concrete binding for the two-text package info row, whose only state is a dirty flag read and
 * written under the instance lock. invalidateAll() sets it to 1 before requestRebind(),
 * executeBindings() clears it, and hasPendingBindings() is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

// Binding for the clinic item views
public final class ItemClinicPakageInfoNewViewBindingImpl extends ItemClinicPakageInfoNewViewBinding {

  //储存id与layout中的键值对
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // 控制变量
  public long dirtyFlags;

  // 静态初始化方法，将id映射键值进行赋值
  static {
    // tvClinicName maps to index 1 and clinicPrdName to index 2.
    viewIdMap.put(R.id.tvClinicName, 1);
    viewIdMap.put(R.id.clinicPrdName, 2);
  }

  // 清除待处理的绑定标记
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  // 检查当前是否存在待处理的绑定
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reading the long inside the lock keeps it consistent with writes made by invalidateAll()
      // on another thread.
      return dirtyFlags != 0L;
    }
  }

  // 将所有绑定标记为待处理并请求重新绑定
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  // 构造函数，将View与binding对象相关联起来
  public ItemClinicPakageInfoNewViewBindingImpl(
      DataBindingComponent bindingComponent,
      View rootView,
      AppCompatTextView clinicNameText,
      AppCompatTextView prdNameText) {
    // Both text views go straight to ItemClinicPakageInfoNewViewBinding. This class adds only the flag handling.
    super(bindingComponent, rootView, clinicNameText, prdNameText);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
