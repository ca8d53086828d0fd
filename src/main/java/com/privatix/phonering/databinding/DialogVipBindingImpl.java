/*
 * The VIP dialog's concrete binding: mapBindings puts the buy and close texts in slots 1 and 2 and
 * the root in slot 0; no variables are accepted.
 */
package com.privatix.phonering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import com.privatix.phonering.BR;
import com.privatix.phonering.R;

public class DialogVipBindingImpl extends DialogVipBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.buy, 1);
    sViewsWithIds.put(R.id.close, 2);
  }

  public DialogVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, the root and two views; null for no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Without variables, every id returns false.
    return false;
  }
}
