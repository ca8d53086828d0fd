package com.privatix.phonering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.privatix.phonering.BR;

/**
 * Base of the bindings that rebind all their views at once: any variable set or observed LiveData
 * change marks the binding dirty, and the next frame calls {@link #bindViews()} once.
 */
public abstract class DirtyFlagBinding extends ViewDataBinding {
  /**
   * Starts true so the first executeBindings() pass binds even if no variable has been set yet.
   */
  private boolean mDirty = true;

  /**
   * localFieldCount is the number of LiveData slots the subclass may observe through
   * updateLiveDataRegistration.
   */
  protected DirtyFlagBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Every setter and field change goes through here; the lock pairs with the check-and-clear in
   * executeBindings().
   */
  protected void markDirty() {
    synchronized (this) {
      mDirty = true;
    }
  }

  /** Writes the variables into the views; a layout without expressions has nothing to write. */
  protected void bindViews() {
  }

  /**
   * The flag is set before requestRebind() so the scheduled pass does not return early.
   */
  @Override
  public void invalidateAll() {
    markDirty();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  /**
   * Only whole-object changes (BR._all) mark the binding dirty. Returning true makes the library
   * schedule a rebind. Other property ids are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    markDirty();
    return true;
  }

  /**
   * The flag is cleared under the lock, but bindViews() runs outside it. A variable set during
   * bindViews() marks the binding dirty again and gets one more pass.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      if (!mDirty) {
        return;
      }
      mDirty = false;
    }
    bindViews();
  }
}
