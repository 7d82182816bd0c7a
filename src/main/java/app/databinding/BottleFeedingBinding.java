/*
 * Binding for a bottle-feeding layout that keeps one dirty flag guarded by the object lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is set. Variables and observed fields are
 * ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

// 实现瓶喂记录功能的Binding
public final class BottleFeedingBinding extends ItemBinding {

  // 控制变量
  public long dirtyFlags;

  // 整个布局文件的Id与实际View的键值对
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // 静态初始化方法，将id映射键值进行赋值
  static {
    // Each of the five layout ids maps to its own index, 1 through 5.
    viewIdMap.put(R.id.etDateFeeding, 1);
    viewIdMap.put(R.id.etTime, 2);
    viewIdMap.put(R.id.etAmount, 3);
    viewIdMap.put(R.id.rvAmount, 4);
    viewIdMap.put(R.id.vft_button_save_bottle, 5);
  }

  // 清除待处理的绑定标记
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  // 检查绑定是否有挂起的数据更新尚未应用到视图
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  // 将所有绑定标记为待处理并请求重新绑定
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  // 构造函数，将View与binding对象相关联起来
  public BottleFeedingBinding(
      DataBindingComponent bindingComponent,
      View rootView,
      View childView
  ) {
    super(bindingComponent, rootView, childView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as accepted, though none is stored.
    return true;
  }
}
