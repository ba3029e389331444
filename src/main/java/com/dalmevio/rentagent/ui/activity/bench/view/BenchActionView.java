/*
 * Builds one workbench tile from item_work_bench_layout. The constructor inflates the layout,
 * sizes it to a quarter of the window width and binds its views. fillData then sets the title, the
 * icon drawn above it and the click callback. For the approval tile, a red badge shows the pending
 * count. The count entity is read inside fillData, so setApprovalCountEntity must come first; the
 * click listener is read at click time, so it can be set later.
 */
package com.dalmevio.rentagent.ui.activity.bench.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.erp.ApprovalCountEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.util.DisplayUtil;

public class BenchActionView {
    private View actionView;
    private Activity activity;
    TextView tvTitle;
    TextView tvApprovalNumber;
    RelativeLayout rlApprovalRedBack;

    private ApprovalCountEntity approvalCountEntity;

    private WorkBenchImageOnClickListener imageOnClickListener;

    public BenchActionView(Activity activity) {
        this.activity = activity;
        // Inflating with a null parent leaves the view without layout params, which is why
        // initLayoutParams sets them next.
        actionView = activity.getLayoutInflater().inflate(R.layout.item_work_bench_layout, null);
        initLayoutParams();
        ButterKnife.inject(this, actionView);
    }

    private void initLayoutParams() {
        // Integer division: on a 1080-pixel-wide window each tile is 270 pixels wide, so four fit
        // across.
        int width = DisplayUtil.getWindowWidth(activity) / 4;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        actionView.setLayoutParams(layoutParams);
    }

    /**
     * fillData runs here before any approval count can be set, so on the approval tile the badge
     * keeps the visibility it has in the layout.
     */
    public BenchActionView(Activity activity, WorkBenchEntity entity) {
        this(activity);
        fillData(entity);
    }

    public static interface WorkBenchImageOnClickListener {
        public void OnClickImageListener(View v, WorkBenchEntity entity);
    }

    private Drawable loadBackground(String title) {
        int backgroundResId = ActionBackgroundUtil.getActionViewBackGround(activity, title);
        // setBounds is needed because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, uses the drawable's bounds as given. The minimum size serves as those bounds.
        Drawable background = this.activity.getResources().getDrawable(backgroundResId);
        int ww = background.getMinimumWidth();
        int hh = background.getMinimumHeight();
        background.setBounds(0, 0, ww, hh);
        return background;
    }

    /**
     * 审批红点数量处理
     *
     * @param entity
     */
    private void updateApprovalCount(WorkBenchEntity entity) {

        // Only the approval tile can show the badge; every other title hides it. With a null count
        // entity the badge is left as it is.
        if (entity.getTitle().equals(activity.getString(R.string.string_approval))) {
            if (approvalCountEntity != null) {
                if (approvalCountEntity.getCount() > 0) {
                    // A count of 5 shows the badge with the text 5, and a zero or negative count
                    // hides it. Showing is posted to the view queue, while hiding is applied at
                    // once.
                    rlApprovalRedBack.post(new Runnable() {
                        @Override
                        public void run() {
                            rlApprovalRedBack.setVisibility(View.VISIBLE);
                            tvApprovalNumber.setText(approvalCountEntity.getCount()+"");
                        }
                    });

                } else {
                    rlApprovalRedBack.setVisibility(View.GONE);
                }
            }
        } else {
            rlApprovalRedBack.setVisibility(View.GONE);
        }

    }

    public void fillData(final WorkBenchEntity entity) {
        tvTitle.setText(entity.getTitle());
        tvTitle.setCompoundDrawables(null, loadBackground(entity.getTitle()), null, null);
        // The callback receives tvTitle rather than the whole tile, together with the entity
        // captured when fillData ran. With no listener set, clicks are ignored.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageOnClickListener != null) {
                    imageOnClickListener.OnClickImageListener(tvTitle, entity);
                }
            }
        });
        updateApprovalCount(entity);
    }

    public View getActionView() {
        return actionView;
    }

    public void setApprovalCountEntity(ApprovalCountEntity approvalCountEntity) {
        this.approvalCountEntity = approvalCountEntity;
    }

    public void setWorkBenchImageOnClickListener(WorkBenchImageOnClickListener imageOnClickListener) {
        this.imageOnClickListener = imageOnClickListener;
    }
}
