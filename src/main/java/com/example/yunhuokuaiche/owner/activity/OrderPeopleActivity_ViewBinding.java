/*
 * Binds OrderPeopleActivity's five view fields by id and routes clicks on the back and add views
 * to its onViewClicked. unbind may run only once; it nulls those fields and removes both
 * listeners.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class OrderPeopleActivity_ViewBinding implements Unbinder {
  private OrderPeopleActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's peopleBack field has been nulled.
   */
  private View peopleBackView;

  private View peopleTvView;

  /**
   * Searches from the decor view, so the layout must already be set on the window.
   */
  @UiThread
  public OrderPeopleActivity_ViewBinding(OrderPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPeopleActivity_ViewBinding(final OrderPeopleActivity target, View source) {
    this.target = target;

    View view;
    // Throws when people_back is missing from source, and the description string names the field
    // and handler in that error.
    view = Utils.findRequiredView(source, R.id.people_back, "field 'peopleBack' and method 'onViewClicked'");
    target.peopleBack = Utils.castView(view, R.id.people_back, "field 'peopleBack'", TextView.class);
    peopleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peopleTitle = Utils.findRequiredViewAsType(source, R.id.people_title, "field 'peopleTitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.peopleRy = Utils.findRequiredViewAsType(source, R.id.people_ry, "field 'peopleRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.people_tv, "field 'peopleTv' and method 'onViewClicked'");
    target.peopleTv = Utils.castView(view, R.id.people_tv, "field 'peopleTv'", TextView.class);
    peopleTvView = view;
    // Both listeners forward to the same onViewClicked, which branches on the view id.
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
    OrderPeopleActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleBack = null;
    target.peopleTitle = null;
    target.top = null;
    target.peopleRy = null;
    target.peopleTv = null;

    peopleBackView.setOnClickListener(null);
    peopleBackView = null;
    peopleTvView.setOnClickListener(null);
    peopleTvView = null;
  }
}
