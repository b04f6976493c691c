/*
 * ButterKnife binding for DingDanFragment: the constructor looks up order_ry in the inflated view
 * and assigns it to orderRy, and unbind drops that reference and the target.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class DingDanFragment_ViewBinding implements Unbinder {
  private DingDanFragment target;

  @UiThread
  public DingDanFragment_ViewBinding(DingDanFragment target, View source) {
    this.target = target;

    target.orderRy = Utils.findRequiredViewAsType(source, R.id.order_ry, "field 'orderRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRy = null;
  }
}
