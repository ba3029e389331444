/*
 * Replacement for ActionBar-PullToRefresh 0.9's ActionBarPullToRefresh (not served by any
 * registry): the set-up chain. setup() moves every child of the group given to insertLayoutInto
 * into the PullToRefreshLayout (keeping their layout params where the layout accepts them), puts
 * the layout into the group in their place, fills the whole group, and hands it the header,
 * pullable views and listener.
 */
package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public final class ActionBarPullToRefresh {

    private ActionBarPullToRefresh() {
    }

    public static SetupWizard from(Activity activity) {
        return new SetupWizard();
    }

    public static final class SetupWizard {
        private ViewGroup group;
        private Options options;
        private int[] pullableIds;
        private View[] pullableViews;
        private OnRefreshListener listener;

        private SetupWizard() {
        }

        public SetupWizard insertLayoutInto(ViewGroup group) {
            this.group = group;
            return this;
        }

        public SetupWizard options(Options options) {
            this.options = options;
            return this;
        }

        public SetupWizard theseChildrenArePullable(int... ids) {
            this.pullableIds = ids;
            return this;
        }

        public SetupWizard theseChildrenArePullable(View... views) {
            this.pullableViews = views;
            return this;
        }

        public SetupWizard listener(OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        public void setup(PullToRefreshLayout layout) {
            if (group != null) {
                while (group.getChildCount() > 0) {
                    View child = group.getChildAt(0);
                    ViewGroup.LayoutParams params = child.getLayoutParams();
                    group.removeViewAt(0);
                    if (params != null) {
                        layout.addView(child, params);
                    } else {
                        layout.addView(child);
                    }
                }
                group.addView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            layout.configure(options == null ? 0 : options.headerLayout, pullableIds,
                    pullableViews, listener);
        }
    }
}
