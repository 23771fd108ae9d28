// Stand-in for the UI framework's view: lays components out down to primitive ones, shown as
// TextView (EditText with a watcher), ImageView (with resources) or LinearLayout (scrolling in a row).
package com.facebook.litho;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ComponentAction;
import app.core.ComponentBase;
import app.core.ComponentContext;

import java.util.ArrayList;
import java.util.List;

public class LithoView extends FrameLayout {
  public LithoView(Context context) {
    super(context);
  }

  /**
   * Litho's own LithoView mounts a tree that Yoga has measured and draws text and images as
   * drawables where it can. This stub instead discards its children and builds plain TextView,
   * ImageView and LinearLayout views afresh on every call, with no Yoga measuring.
   */
  public void setComponentTree(ComponentTree tree) {
    removeAllViews();
    addView(render(tree.context.androidContext, tree.root));
  }

  private static View render(Context context, ComponentBase component) {
    List<ComponentBase> chain = new ArrayList<>();
    ComponentBase node = component;
    for (ComponentBase layout; (layout = node.createLayout(new ComponentContext(context, node))) != null; node = layout) {
      chain.add(node);
    }
    chain.add(node);
    View view;
    if (node.text != null) {
      TextView text = node.textWatcher == null ? new TextView(context) : new EditText(context);
      text.setText(node.text);
      if (node.textWatcher != null) {
        text.addTextChangedListener(node.textWatcher);
      }
      text.setTextColor(node.textColor);
      if (node.textSize > 0) {
        text.setTextSize(node.textSize);
      }
      if (node.alignment == Layout.Alignment.ALIGN_CENTER) {
        text.setGravity(Gravity.CENTER);
      }
      view = text;
    } else if (!node.resources.isEmpty()) {
      ImageView image = new ImageView(context);
      for (int res : node.resources) {
        if ("color".equals(context.getResources().getResourceTypeName(res))) {
          image.setImageTintList(ColorStateList.valueOf(context.getColor(res)));
        } else {
          image.setImageResource(res);
        }
      }
      view = image;
    } else {
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(node.vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
      layout.setGravity(Gravity.CENTER_VERTICAL);
      for (ComponentBase child : node.children) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        int margin = Math.max(child.margin, node.vertical ? 0 : 4);
        params.setMargins(margin, margin, margin, margin);
        layout.addView(render(context, child), params);
      }
      view = layout;
      if ("Row".equals(node.name)) {
        view = new HorizontalScrollView(context);
        ((HorizontalScrollView) view).addView(layout);
      }
    }
    for (ComponentBase part : chain) {
      apply(view, part);
    }
    return view;
  }

  private static void apply(View view, ComponentBase part) {
    if (part.backgroundRes != 0) {
      view.setBackgroundResource(part.backgroundRes);
    } else if (part.backgroundColor != null) {
      view.setBackgroundColor(part.backgroundColor);
    }
    if (part.padding != 0) {
      view.setPadding(part.padding, part.padding, part.padding, part.padding);
    }
    if (part.minHeight != 0) {
      view.setMinimumHeight(part.minHeight);
    }
    if (part.contentDescription != null) {
      view.setContentDescription(part.contentDescription);
    }
    ComponentAction action = part.clickAction;
    if (action != null) {
      view.setOnClickListener(v -> action.target.dispatchOperation(action, null));
    }
  }
}
