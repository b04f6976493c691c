/*
 * Connects an OrderActivity to the views of its layout using ButterKnife's Utils. The constructor
 * looks up each required view by id, casts it into the activity's fields, and attaches debouncing
 * click listeners. Every listener forwards to the activity's single onViewClicked handler. The
 * views that carry listeners are also kept in this object's own fields so that unbind can detach
 * them later. unbind may be called only once: it nulls the activity's fields and removes every
 * listener the constructor set.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.kyleduo.switchbutton.SwitchButton;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderActivity target;

  /**
   * Held apart from the activity's own field so that unbind can still remove the click listener
   * after the activity fields have been cleared.
   */
  private View orderBackView;

  private View orderEwaiView;

  private View orderPeopleView;

  private View orderSijiView;

  private View orderPriceLlView;

  private View orderNextView;

  /**
   * goods_shoufei and order_xieyi have no matching activity field, so these references are the
   * only handle on them. They are used solely to attach and remove listeners.
   */
  private View goodsShoufeiView;

  private View orderXieyiView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore
   * already be set, or every required lookup fails.
   */
  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string goes into
    // that error message to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", TextView.class);
    orderBackView = view;
    // Each debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // onViewClicked. That handler tells the eight clickable views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener go through findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_ewai, "field 'orderEwai' and method 'onViewClicked'");
    target.orderEwai = Utils.castView(view, R.id.order_ewai, "field 'orderEwai'", RelativeLayout.class);
    orderEwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderBeizhu = Utils.findRequiredViewAsType(source, R.id.order_beizhu, "field 'orderBeizhu'", EditText.class);
    target.orderData = Utils.findRequiredViewAsType(source, R.id.order_data, "field 'orderData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_people, "field 'orderPeople' and method 'onViewClicked'");
    target.orderPeople = Utils.castView(view, R.id.order_people, "field 'orderPeople'", RelativeLayout.class);
    orderPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderSwitch = Utils.findRequiredViewAsType(source, R.id.order_switch, "field 'orderSwitch'", SwitchButton.class);
    target.orderSelecter = Utils.findRequiredViewAsType(source, R.id.order_selecter, "field 'orderSelecter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.order_siji, "field 'orderSiji' and method 'onViewClicked'");
    target.orderSiji = Utils.castView(view, R.id.order_siji, "field 'orderSiji'", RelativeLayout.class);
    orderSijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCheck = Utils.findRequiredViewAsType(source, R.id.order_check, "field 'orderCheck'", CheckBox.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_price_ll, "field 'orderPriceLl' and method 'onViewClicked'");
    target.orderPriceLl = Utils.castView(view, R.id.order_price_ll, "field 'orderPriceLl'", LinearLayout.class);
    orderPriceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_next, "field 'orderNext' and method 'onViewClicked'");
    target.orderNext = Utils.castView(view, R.id.order_next, "field 'orderNext'", TextView.class);
    orderNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", EditText.class);
    target.orderSijiName = Utils.findRequiredViewAsType(source, R.id.order_siji_name, "field 'orderSijiName'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderEwaiTv = Utils.findRequiredViewAsType(source, R.id.order_ewai_tv, "field 'orderEwaiTv'", TextView.class);
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.goods_shoufei, "method 'onViewClicked'");
    goodsShoufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_xieyi, "method 'onViewClicked'");
    orderXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 17 activity fields are nulled, so the activity stops referencing its views once unbound.
    target.orderBack = null;
    target.top = null;
    target.orderEwai = null;
    target.orderBeizhu = null;
    target.orderData = null;
    target.orderPeople = null;
    target.orderSwitch = null;
    target.orderSelecter = null;
    target.orderSiji = null;
    target.orderCheck = null;
    target.orderPrice = null;
    target.orderPriceLl = null;
    target.orderNext = null;
    target.orderPhone = null;
    target.orderSijiName = null;
    target.orderTime = null;
    target.orderEwaiTv = null;

    // Listeners are removed through the views held here because each listener captures target.
    // Left attached, they would keep the activity reachable from the view tree.
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    orderEwaiView.setOnClickListener(null);
    orderEwaiView = null;
    orderPeopleView.setOnClickListener(null);
    orderPeopleView = null;
    orderSijiView.setOnClickListener(null);
    orderSijiView = null;
    orderPriceLlView.setOnClickListener(null);
    orderPriceLlView = null;
    orderNextView.setOnClickListener(null);
    orderNextView = null;
    goodsShoufeiView.setOnClickListener(null);
    goodsShoufeiView = null;
    orderXieyiView.setOnClickListener(null);
    orderXieyiView = null;
  }
}
