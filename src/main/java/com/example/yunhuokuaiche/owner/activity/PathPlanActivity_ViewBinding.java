/*
 * ButterKnife binding for PathPlanActivity. The constructor finds four views under the source view
 * and assigns them to the activity's fields; unbind nulls those fields and the stored target.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yunhuokuaiche.R;

public class PathPlanActivity_ViewBinding implements Unbinder {
  private PathPlanActivity target;

  @UiThread
  public PathPlanActivity_ViewBinding(PathPlanActivity target) {
    // Given only the activity, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PathPlanActivity_ViewBinding(PathPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.pathMeter = Utils.findRequiredViewAsType(source, R.id.path_meter, "field 'pathMeter'", TextView.class);
    target.pathMin = Utils.findRequiredViewAsType(source, R.id.path_min, "field 'pathMin'", TextView.class);
    target.backRenzheng = Utils.findRequiredViewAsType(source, R.id.back_renzheng, "field 'backRenzheng'", LinearLayout.class);
    target.titleRenzheng = Utils.findRequiredViewAsType(source, R.id.title_renzheng, "field 'titleRenzheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PathPlanActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so afterwards the binding holds
    // nothing of the activity.
    this.target = null;

    target.pathMeter = null;
    target.pathMin = null;
    target.backRenzheng = null;
    target.titleRenzheng = null;
  }
}
