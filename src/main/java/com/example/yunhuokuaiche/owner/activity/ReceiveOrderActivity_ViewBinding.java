/*
 * Connects ReceiveOrderActivity's @BindView fields and its onViewClicked handler to views in the
 * activity's layout, and undoes that in unbind. The constructor finds each view by id, checks its
 * type and stores it in the target. It gives the back, more and phone views click listeners that
 * forward to onViewClicked. unbind clears the target's fields and those three listeners, and it
 * can run only once.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceiveOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ReceiveOrderActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View receiveOrderBackView;

  private View receiveOrderMoreView;

  private View sijiPhoneView;

  @UiThread
  public ReceiveOrderActivity_ViewBinding(ReceiveOrderActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveOrderActivity_ViewBinding(final ReceiveOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.receive_order_back, "field 'receiveOrderBack' and method 'onViewClicked'");
    target.receiveOrderBack = Utils.castView(view, R.id.receive_order_back, "field 'receiveOrderBack'", TextView.class);
    receiveOrderBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that have no click
    // handler.
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_more, "field 'receiveOrderMore' and method 'onViewClicked'");
    target.receiveOrderMore = Utils.castView(view, R.id.receive_order_more, "field 'receiveOrderMore'", TextView.class);
    receiveOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.sijiImg = Utils.findRequiredViewAsType(source, R.id.siji_img, "field 'sijiImg'", CircleImageView.class);
    target.sijiPai = Utils.findRequiredViewAsType(source, R.id.siji_pai, "field 'sijiPai'", TextView.class);
    target.sijiType = Utils.findRequiredViewAsType(source, R.id.siji_type, "field 'sijiType'", TextView.class);
    target.sijiGuige = Utils.findRequiredViewAsType(source, R.id.siji_guige, "field 'sijiGuige'", TextView.class);
    target.sijiName = Utils.findRequiredViewAsType(source, R.id.siji_name, "field 'sijiName'", TextView.class);
    target.sijiFen = Utils.findRequiredViewAsType(source, R.id.siji_fen, "field 'sijiFen'", TextView.class);
    target.sijiDan = Utils.findRequiredViewAsType(source, R.id.siji_dan, "field 'sijiDan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.siji_phone, "field 'sijiPhone' and method 'onViewClicked'");
    target.sijiPhone = Utils.castView(view, R.id.siji_phone, "field 'sijiPhone'", TextView.class);
    sijiPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderSijiRl = Utils.findRequiredViewAsType(source, R.id.order_siji_rl, "field 'orderSijiRl'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrderActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveOrderBack = null;
    target.orderTitle = null;
    target.receiveOrderMore = null;
    target.top = null;
    target.sijiImg = null;
    target.sijiPai = null;
    target.sijiType = null;
    target.sijiGuige = null;
    target.sijiName = null;
    target.sijiFen = null;
    target.sijiDan = null;
    target.sijiPhone = null;
    target.orderSijiRl = null;
    target.tv = null;
    target.witRl = null;

    // Listeners are removed before the references are dropped, so these views no longer hold the
    // activity.
    receiveOrderBackView.setOnClickListener(null);
    receiveOrderBackView = null;
    receiveOrderMoreView.setOnClickListener(null);
    receiveOrderMoreView = null;
    sijiPhoneView.setOnClickListener(null);
    sijiPhoneView = null;
  }
}
