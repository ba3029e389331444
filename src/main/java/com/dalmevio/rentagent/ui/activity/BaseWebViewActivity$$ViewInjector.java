/*
 * Binds the eleven views of a BaseWebViewActivity to its fields and clears them again. inject
 * looks each view up by resource ID through the ButterKnife finder and casts it to the field's
 * type. reset sets the same eleven fields back to null.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class BaseWebViewActivity$$ViewInjector {
  /**
   * findRequiredView raises an error naming the quoted field when source lacks an ID, so the
   * layout must hold every one of these IDs, including the work-bench and agent views. Each cast
   * also requires the found view to be of exactly that class or a subclass.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.BaseWebViewActivity target, Object source) {
    target.webView = (android.webkit.WebView) finder.findRequiredView(source, R.id.webview_announcement, "field 'mWebView'");
    target.titleBar = (com.galmerel.ui.ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.noDateText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_no_date, "field 'tvNoDate'");
    target.loadingFailedLayout = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.loading_failed, "field 'loadingFailed'");
    target.workBenchGrid = (android.widget.GridView) finder.findRequiredView(source, R.id.gv_work_bench, "field 'gvWorkBench'");
    target.workBenchLayout = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_work_bench_content, "field 'rlWorkBenchContent'");
    target.avatarImage = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_agent_avator_image, "field 'ivAgentAvatorImage'");
    target.agentNameText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
    target.departmentText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_agent_zone_info, "field 'tvAgentZoneInfo'");
    target.agentItemGrid = (android.widget.GridView) finder.findRequiredView(source, R.id.gv_agent_item, "field 'gvAgentItem'");
    target.webLayout = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_base_child_content, "field 'rlBaseChildContent'");
  }

  /**
   * Must clear the same fields inject sets, so a field added there needs a matching null here;
   * nulling lets the target drop its references to the views.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.BaseWebViewActivity target) {
    target.webView = null;
    target.titleBar = null;
    target.noDateText = null;
    target.loadingFailedLayout = null;
    target.workBenchGrid = null;
    target.workBenchLayout = null;
    target.avatarImage = null;
    target.agentNameText = null;
    target.departmentText = null;
    target.agentItemGrid = null;
    target.webLayout = null;
  }
}
