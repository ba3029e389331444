/*
 * Shared list-adapter base for chat rows: each subclass inflates its own row layout, parses the
 * message body, then calls bindCommonView. bindCommonView places the row left or right by message
 * status, fills in time, avatar and extra text, and wires the long-press, failure-icon and tap
 * actions. Deleting a message goes through the control, then the adapter's own data list, then the
 * RemoveMsgListener, in that order. Send results come back through successOrFailedCallBack or
 * tempCallBack, which both ask the RefreshMsgListener to refresh. Both listeners are called
 * without null checks, so they must be set before these paths run. Subclasses supply the
 * conversation user, the resend action and the tap action.
 */
package com.dalmevio.rentagent.im.ui.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.entity.TextEntity;
import com.dalmevio.rentagent.im.ui.viewholder.BaseViewHolder;
import com.dalmevio.rentagent.im.utils.EALLMessageParser;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.adapter.BaseAsyncListAdapter;
import com.dalmevio.rentagent.ui.control.ChatControl;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.ViewVisibilityTool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.HashMap;

public abstract class BaseIMChatAdapter extends BaseAsyncListAdapter<ChatControl, EALLChatEntity> {
    public boolean showSendStatus;
    /**
     * When true, every row bound afterwards shows its date formatted by FormatUtil.friendly_time;
     * when false the time view is hidden.
     */
    public boolean showTime;
    /**
     * Views registered through addConvertView, keyed by list position; a later call with the same
     * position replaces the earlier view.
     */
    public HashMap<Integer, View> convertViews = new HashMap<>();
    /**
     * Current account's avatar URL, read once in the constructor, so a later change in the
     * preference is not seen by this adapter.
     */
    public String userAvatar;
    public RemoveMsgListener removeMsgListener;
    public RefreshMsgListener refreshMsgListener;
    public DisplayImageOptions targetHeadOptions;
    public DisplayImageOptions imageOptions;

    public BaseIMChatAdapter(Context context) {
        super(context);
        userAvatar = this.control.getSharePreference(AccountSharePreference.class).user_avatar();
        // Avatar options show the default head drawable while loading, for an empty URI and on
        // failure; imageOptions does the same with the default image. Both cache in memory and on
        // disc and fade in over 0 ms.
        targetHeadOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true).cacheOnDisc(true).showImageOnLoading(R.drawable.default_head_im).showImageForEmptyUri(R.drawable.default_head_im).showImageOnFail(R.drawable.default_head_im).build();
        imageOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true).cacheOnDisc(true).showImageOnLoading(R.drawable.default_img).showImageForEmptyUri(R.drawable.default_img).showImageOnFail(R.drawable.default_img).build();
    }


    /**
     * Binds the parts every chat row shares, using the BaseViewHolder stored as the view's tag, so
     * the caller must have set that tag first. The extra view is shown only when extra is
     * non-empty, and hidden otherwise so a reused row does not keep an old value.
     */
    protected void bindCommonView(int position, View view, final String extra, final String extraUid) {
        BaseViewHolder holder = (BaseViewHolder) view.getTag();
        final UserEntity user = getUser();
        final EALLChatEntity chatEntity = getItem(position);
        int status = chatEntity.getStatus();
        if (showTime) {
            holder.sendTime.setVisibility(View.VISIBLE);
            String date = FormatUtil.friendly_time(chatEntity.getDate(), context);
            holder.sendTime.setText(date);
        } else {
            holder.sendTime.setVisibility(View.GONE);
        }
        // Status -1 marks a message from the other side: left-aligned, target bubble, conversation
        // user's avatar. Any other status is drawn as the account's own message: right-aligned
        // with userAvatar.
        if (status == -1) {
            holder.mainContent.setGravity(Gravity.LEFT);
            holder.userHeadMe.setVisibility(View.GONE);
            holder.contentLayout.setBackgroundResource(R.drawable.selector_chat_target);
            holder.userHead.setVisibility(View.VISIBLE);
            // A target equal to the literal "fangshixiong" gets the fixed official head drawable
            // instead of a loaded avatar.
            if ("fangshixiong".equals(chatEntity.getTarget())) {
                holder.userHead.setImageResource(R.drawable.official_head);
            } else {
                ImageLoader.getInstance().displayImage(user.getUser_avatar(), holder.userHead, targetHeadOptions);
            }
            if (!"fangshixiong".equals(user.getUser_uid())) {
                holder.userHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } else {
            holder.mainContent.setGravity(Gravity.RIGHT);
            holder.userHead.setVisibility(View.GONE);
            holder.contentLayout.setBackgroundResource(R.drawable.selector_chat_me);
            ImageLoader.getInstance().displayImage(userAvatar, holder.userHeadMe, targetHeadOptions);
            holder.userHeadMe.setVisibility(View.VISIBLE);
        }
        if(IsNullOrEmpty.isEmpty(extra)){
        	holder.extra.setVisibility(View.GONE);
        }else{
	        holder.extra.setVisibility(View.VISIBLE);
	        holder.extra.setText(extra);
	        holder.extra.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            }
	        });
        }
        // Returning true consumes touch events that reach the row view itself, so they are not
        // handed on to the list.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Long-press opens a delete/cancel dialog, plus a copy action when the message parses as
        // type 0, the same type parsed into a TextEntity.
        holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final EALLMessageParser parser = new EALLMessageParser(chatEntity.getText());
                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                // show() runs before setContentView so the custom layout replaces the content the
                // AlertDialog installs when first shown; the findViewById lookups below depend on
                // that layout.
                dialog.show();
                final Window window = dialog.getWindow();
                window.setContentView(R.layout.long_click_dialog);
                final TextView delete = (TextView) window.findViewById(R.id.delete);
                TextView cancel = (TextView) window.findViewById(R.id.cancel);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order: remove from storage through the control, drop from this adapter's
                        // list, tell the RemoveMsgListener, then redraw. removeMsgListener must
                        // already be set or this throws.
                        control.deleteMessage(context, chatEntity);
                        getData().remove(chatEntity);
                        removeMsgListener.remove(chatEntity);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The copy item and its separator are made visible only for type 0; for other
                // types they keep the visibility the layout gives them.
                if (parser.getMessageType() == 0) {
                    final TextEntity textEntity = (TextEntity) parser.MessageAllocator(0);
                    TextView copy = (TextView) window.findViewById(R.id.copy);
                    ViewVisibilityTool.setVisible(View.VISIBLE, copy, window.findViewById(R.id.seperate));
                    copy.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onClick(View v) {
                            // Before Honeycomb only the text-based android.text.ClipboardManager
                            // exists; later versions use android.content.ClipboardManager with a
                            // plain-text ClipData.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                ClipboardManager clipboard = (ClipboardManager)
                                        context.getSystemService(context.CLIPBOARD_SERVICE);
                                clipboard.setText(textEntity.getText());
                            } else {
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                                        context.getSystemService(context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("simple text", textEntity.getText());
                                clipboard.setPrimaryClip(clip);
                            }
                            dialog.dismiss();
                            Toast.makeText(context, "文本已复制", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                return true;
            }
        });

        // Tapping the failure icon offers resend, delete or cancel. Resend passes the conversation
        // user's host to the subclass's resendMessage.
        holder.failure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.show();
                final Window window = dialog.getWindow();
                window.setContentView(R.layout.failure_click_layout);
                TextView reSend = (TextView) window.findViewById(R.id.resend);
                TextView delete = (TextView) window.findViewById(R.id.delete);
                TextView cancel = (TextView) window.findViewById(R.id.cancel);
                reSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resendMessage(chatEntity, getUser().getHost());
                        dialog.dismiss();
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same delete sequence as the long-press dialog, with the same requirement
                        // that removeMsgListener is set.
                        control.deleteMessage(context, chatEntity);
                        getData().remove(chatEntity);
                        removeMsgListener.remove(chatEntity);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });
        // A tap on the bubble goes to the subclass's onItemClick with this row's message.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(chatEntity);
            }
        });
    }

    public void addConvertView(int position, View view) {
        convertViews.put(position, view);
    }

    /**
     * Conversation user whose avatar is shown on incoming rows and whose host is passed to
     * resendMessage.
     */
    protected abstract UserEntity getUser();

    /**
     * Called with the message and the user's host when resend is picked from the failure dialog.
     */
    protected abstract void resendMessage(EALLChatEntity chatEntity, String host);

    public void setRefreshMsgListener(RefreshMsgListener refreshMsgListener) {
        this.refreshMsgListener = refreshMsgListener;
    }

    public void setRemoveMsgListener(RemoveMsgListener removeMsgListener1) {
        removeMsgListener = removeMsgListener1;
    }

    protected abstract void onItemClick(EALLChatEntity chatEntity);


    /**
     * Plays the send-result sound, then refreshes. The completion listener releases the player
     * after playback; if creating or starting it throws, the player is released when it exists and
     * the error is printed.
     */
    public void successOrFailedCallBack() {
        MediaPlayer player = null;
        try {
            // MediaPlayer.create returns null when it cannot create the player. The resulting
            // exception is caught below.
            player = MediaPlayer.create(context, R.raw.iphone_s);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        } catch (Exception e) {
            if (player != null) {
                player.release();
            }

            e.printStackTrace();
        }
        // Runs whether or not the sound played; refreshMsgListener must be set or this throws.
        refreshMsgListener.refresh();
    }

    /**
     * Same refresh as successOrFailedCallBack, without the sound.
     */
    public void tempCallBack() {
        refreshMsgListener.refresh();
    }

    /**
     * Called by successOrFailedCallBack and tempCallBack so the owner can reload the message list.
     */
    public interface RefreshMsgListener {
        public void refresh();
    }

    /**
     * Receives each message deleted from either dialog, after it has left this adapter's list and
     * before the list is redrawn.
     */
    public interface RemoveMsgListener {
        public void remove(EALLChatEntity entity);
    }


}
