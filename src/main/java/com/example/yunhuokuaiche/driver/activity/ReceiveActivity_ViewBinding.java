/*
 * Links ReceiveActivity's fields to views found under a root view, and routes clicks on five of
 * them to onViewClicked. unbind nulls each field and removes those listeners. A second unbind
 * throws. Any field id missing from the layout makes the constructor throw, with the field's
 * description in the message.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.util.SlideRightViewDragHelper;

public class ReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReceiveActivity target;

  /**
   * The five clickable views are kept so that unbind can remove their listeners.
   */
  private View driverReceiveBackView;

  private View driverReceiveMoreView;

  private View llDaohangView;

  private View receiveOrderTvView;

  private View receiveOrderPhoneImgView;

  @UiThread
  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveActivity_ViewBinding(final ReceiveActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.driver_receive_back, "field 'driverReceiveBack' and method 'onViewClicked'");
    target.driverReceiveBack = Utils.castView(view, R.id.driver_receive_back, "field 'driverReceiveBack'", TextView.class);
    driverReceiveBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one has been handled, which
    // stops a double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same method and pass the clicked view along.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_receive_more, "field 'driverReceiveMore' and method 'onViewClicked'");
    target.driverReceiveMore = Utils.castView(view, R.id.driver_receive_more, "field 'driverReceiveMore'", TextView.class);
    driverReceiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step. This view gets no listener.
    target.receiveHelper = Utils.findRequiredViewAsType(source, R.id.receive_helper, "field 'receiveHelper'", SlideRightViewDragHelper.class);
    view = Utils.findRequiredView(source, R.id.ll_daohang, "field 'llDaohang' and method 'onViewClicked'");
    target.llDaohang = Utils.castView(view, R.id.ll_daohang, "field 'llDaohang'", LinearLayout.class);
    llDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiveZhuangOk = Utils.findRequiredViewAsType(source, R.id.receive_zhuang_ok, "field 'receiveZhuangOk'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.witRl = Utils.findRequiredViewAsType(source, R.id.wit_rl, "field 'witRl'", RelativeLayout.class);
    target.orderTop = Utils.findRequiredViewAsType(source, R.id.order_top, "field 'orderTop'", RelativeLayout.class);
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'addressInfo'", TextView.class);
    target.tvLicheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tvLicheng'", TextView.class);
    target.receiveHuadong = Utils.findRequiredViewAsType(source, R.id.receive_huadong, "field 'receiveHuadong'", TextView.class);
    target.menuDaohang = Utils.findRequiredViewAsType(source, R.id.menu_daohang, "field 'menuDaohang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receive_order_tv, "field 'receiveOrderTv' and method 'onViewClicked'");
    target.receiveOrderTv = Utils.castView(view, R.id.receive_order_tv, "field 'receiveOrderTv'", TextView.class);
    receiveOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.receiveOrderPhone = Utils.findRequiredViewAsType(source, R.id.receive_order_phone, "field 'receiveOrderPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_order_phone_img, "field 'receiveOrderPhoneImg' and method 'onViewClicked'");
    target.receiveOrderPhoneImg = Utils.castView(view, R.id.receive_order_phone_img, "field 'receiveOrderPhoneImg'", ImageView.class);
    receiveOrderPhoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the views.
    target.driverReceiveBack = null;
    target.driverReceiveMore = null;
    target.receiveHelper = null;
    target.llDaohang = null;
    target.receiveZhuangOk = null;
    target.tv = null;
    target.witRl = null;
    target.orderTop = null;
    target.addressInfo = null;
    target.tvLicheng = null;
    target.receiveHuadong = null;
    target.menuDaohang = null;
    target.receiveOrderTv = null;
    target.top = null;
    target.receiveOrderPhone = null;
    target.receiveOrderPhoneImg = null;
    target.orderTitle = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // target.
    driverReceiveBackView.setOnClickListener(null);
    driverReceiveBackView = null;
    driverReceiveMoreView.setOnClickListener(null);
    driverReceiveMoreView = null;
    llDaohangView.setOnClickListener(null);
    llDaohangView = null;
    receiveOrderTvView.setOnClickListener(null);
    receiveOrderTvView = null;
    receiveOrderPhoneImgView.setOnClickListener(null);
    receiveOrderPhoneImgView = null;
  }
}
