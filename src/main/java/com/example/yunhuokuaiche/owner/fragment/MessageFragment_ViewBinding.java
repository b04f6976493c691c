/*
 * ButterKnife binding that sets the fragment's messageRy RecyclerView from the given root view and
 * nulls it on unbind.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Throws if message_ry is missing from the root view or is not a RecyclerView.
    target.messageRy = Utils.findRequiredViewAsType(source, R.id.message_ry, "field 'messageRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageRy = null;
  }
}
