/*
 * Fills list rows for notifications and routes taps on them to one listener. getView reuses or
 * inflates a row. bindType then decides, by notification type, whether the contract block is
 * shown, and bindContent fills that block from the entity's msg and house. bindClicks attaches
 * click handlers that report a numeric click type. The listener is held in one field and read only
 * when a tap happens, so it can be set or replaced after rows are already drawn.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.NotificationEntity;
import com.dalmevio.rentagent.entity.NotificationHouseEntity;
import com.dalmevio.rentagent.util.FormatUtil;

public class NotificationAdapter extends BaseListAdapter<NotificationEntity> {

    /**
     * Null until setOnClickNotificationListener is called. Every click handler checks it at tap
     * time, so taps made before it is set are ignored.
     */
    private onClickNotificationListener onClickListener;

    public NotificationAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the row's views so that a recycled row is bound without looking them up again. The
     * constructor fills every field through ButterKnife, so the row layout must contain all of the
     * ids.
     */
    static class ViewHolder {
        TextView title;
        TextView deadlineDate;
        TextView content;
        TextView renter;
        TextView tel;
        TextView time;
        TextView rent;
        TextView renew;
        LinearLayout contentLayout;

        ViewHolder(final View v) {
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Only type 101 makes the content layout visible and fills it. Other types hide it.
     */
    private void bindType(NotificationEntity entity, ViewHolder holder) {
        switch (entity.getType()) {
            // contract expiration notification
            case 101:
                holder.contentLayout.setVisibility(View.VISIBLE);
                bindContent(entity, holder);
                break;
            default:
                holder.contentLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the content layout and returns when msg or its house is null.
     */
    private void bindContent(NotificationEntity entity, ViewHolder holder) {

        if (entity.getMsg() == null || entity.getMsg().getHouse() == null) {
            holder.contentLayout.setVisibility(View.GONE);
            return;
        }
        NotificationHouseEntity contractEntity = entity.getMsg().getHouse();
        holder.title.setText(TextUtils.isEmpty(contractEntity.getTitle()) ? "" : contractEntity.getTitle());
        // end_date and update_time must be numeric strings, because Long.parseLong throws
        // NumberFormatException otherwise. FormatUtil then turns each long into display text.
        holder.deadlineDate.setText(context.getString(R.string.notification_activity_deadline_date, FormatUtil.convertLongToString(Long.parseLong(entity.getMsg().getEnd_date()))));
        holder.renter.setText(context.getString(R.string.notification_activity_deadline_renter, entity.getMsg().getClient_name()));
        holder.content.setText(context.getString(R.string.notification_activity_deadline_content, entity.getMsg().getDate_count()));
        holder.tel.setText(TextUtils.isEmpty(entity.getMsg().getClient_tel()) ? "" : entity.getMsg().getClient_tel());
        holder.time.setText(FormatUtil.convertLongToStringFormatNoSecond(Long.parseLong(entity.getUpdate_time())));
    }

    // click types passed to the listener: 1 rent, 2 renew, 3 tel, 4 title
    private void bindClicks(final NotificationEntity entity, ViewHolder holder) {
        // All four handlers are replaced on every bind, so a recycled row always reports the
        // entity it currently shows. Each handler does nothing while no listener is set or while
        // the entity's type is not 101, so rows whose contract block is hidden send no clicks.
        holder.rent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickListener == null) {
                    return;
                }

                if (entity.getType() == 101) {
                    onClickListener.onClickNotificationListener(1, entity);
                }
            }
        });
        holder.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) {
                    return;
                }
                if (entity.getType() == 101) {
                    onClickListener.onClickNotificationListener(2, entity);
                }
            }
        });
        holder.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) {
                    return;
                }
                if (entity.getType() == 101) {
                    onClickListener.onClickNotificationListener(3, entity);
                }
            }
        });
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener == null) {
                    return;
                }
                if (entity.getType() == 101) {
                    onClickListener.onClickNotificationListener(4, entity);
                }
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated with a null parent, so its root layout params are not taken from
            // the list. The holder is stored as the tag and read back when the row is recycled.
            convertView = inflater.inflate(R.layout.item_notification_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final NotificationEntity entity = getItem(position);
        // bindType runs on every call, whether the row is new or recycled. A row that earlier
        // showed a type-101 block is therefore hidden again when it is reused for another type.
        bindType(entity, viewHolder);
        bindClicks(entity, viewHolder);
        return convertView;
    }

    public void setOnClickNotificationListener(onClickNotificationListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Called from the rows' view click handlers, on the UI thread, with the entity of the tapped
     * row.
     */
    public interface onClickNotificationListener {
        public void onClickNotificationListener(int clickType, NotificationEntity entity);
    }
}
