/*
 * Binds the title bar, add-more row and image list of ImagePickedActiivty by id when its onCreate
 * calls ButterKnife.inject. reset clears those three fields. Each lookup is required, so a layout
 * missing any of these ids fails at inject time.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class ImagePickedActiivty$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, ImagePickedActiivty target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.addMoreLayout = (LinearLayout) finder.findRequiredView(source, R.id.add_more, "field 'addMore'");
    target.imageListView = (ListView) finder.findRequiredView(source, R.id.image_list, "field 'imageList'");
  }

  public static void reset(ImagePickedActiivty target) {
    target.titleBar = null;
    target.addMoreLayout = null;
    target.imageListView = null;
  }
}
