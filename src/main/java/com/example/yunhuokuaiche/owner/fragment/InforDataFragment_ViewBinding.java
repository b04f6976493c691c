/*
 * ButterKnife binding for InforDataFragment: the constructor finds infor_tv and infor_issue, casts
 * each to TextView for the fragment's fields, and routes clicks on both to onViewClicked; unbind
 * undoes all of this.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class InforDataFragment_ViewBinding implements Unbinder {
  private InforDataFragment target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View inforTvView;

  private View inforIssueView;

  @UiThread
  public InforDataFragment_ViewBinding(final InforDataFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.infor_tv, "field 'inforTv' and method 'onViewClicked'");
    target.inforTv = Utils.castView(view, R.id.infor_tv, "field 'inforTv'", TextView.class);
    inforTvView = view;
    // ButterKnife's debouncing listener passes a click on through doClick but ignores one that
    // follows too closely after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infor_issue, "field 'inforIssue' and method 'onViewClicked'");
    target.inforIssue = Utils.castView(view, R.id.infor_issue, "field 'inforIssue'", TextView.class);
    inforIssueView = view;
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
    InforDataFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inforTv = null;
    target.inforIssue = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    inforTvView.setOnClickListener(null);
    inforTvView = null;
    inforIssueView.setOnClickListener(null);
    inforIssueView = null;
  }
}
