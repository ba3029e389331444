/*
 * Binds the image preview screen's views onto ImagePreviewActivity's package-visible fields and
 * routes clicks on the back icon to the activity's back method. reset nulls the same four fields
 * so the activity stops holding the views. Each lookup is required, so a layout without one of
 * these ids fails during injection instead of leaving a null field.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ImagePreviewActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ImagePreviewActivity activity, Object source)
  {
    View backView = finder.findRequiredView(source, R.id.iv_back, "field 'back' and method 'back'");
    activity.backButton = ((ImageView)backView);
    backView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        activity.back();
      }
    });
    activity.titleLayout = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"));
    activity.previewImage = ((ImageView)finder.findRequiredView(source, R.id.image_preview, "field 'imagePreview'"));
    activity.confirmView = ((TextView)finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'"));
  }

  public static void reset(ImagePreviewActivity activity)
  {
    activity.backButton = null;
    activity.titleLayout = null;
    activity.previewImage = null;
    activity.confirmView = null;
  }
}
