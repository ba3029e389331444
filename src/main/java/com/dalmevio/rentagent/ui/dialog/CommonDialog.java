/*
 * Static helpers that build and show AlertDialogs from one shared layout, with an optional title,
 * a message, an OK label and a cancel label. The shorter overloads take the OK and cancel labels
 * from string resources and pass null for a missing title, then delegate to four full builders.
 * Each builder inflates the layout, hides the title when it is empty, shows the dialog, and only
 * then attaches click handlers, because the handlers dismiss the shown instance. In the builders
 * that take a SureListener, OK with a null listener finishes the activity.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

public class CommonDialog {

    public static void showOkDialog(Activity activity, String content) {
        // A null title makes the full builder hide the title view.
        showOkDialog(activity, null, content);
    }

    /**
     * No title; the OK label comes from R.string.ok.
     */
    public static void showOkDialog(Activity activity, String content, final SureListener listener) {
        showOkDialog(activity, null, content, activity.getString(R.string.ok), listener);
    }

    public static void showOkDialog(final Activity activity, String title, String content) {
        showOkDialog(activity, title, content, activity.getString(R.string.ok));
    }

    public static void showOkDialog(final Activity activity, String title, String content, final SureListener listener) {
        showOkDialog(activity, title, content, activity.getString(R.string.ok), listener);
    }

    /**
     * Plain single-button dialog: the cancel view is hidden, and OK only dismisses, with no
     * callback and no effect on the activity.
     */
    public static void showOkDialog(final Activity activity, String title, String content, String ok) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = inflater.inflate(R.layout.common_dialog_layout, null);

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        TextView okView = (TextView) view.findViewById(R.id.tv_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);

        // TextUtils.isEmpty treats null and "" alike. Either one sets the title to GONE, so it
        // takes no space instead of leaving an empty gap.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        contentView.setText(content);
        cancelView.setVisibility(View.GONE);
        okView.setText(ok);

        builder.setView(view).create();
        // builder.show() creates and shows a dialog; the click handlers below dismiss the instance
        // it returns.
        final AlertDialog alertDialog = builder.show();

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Single-button dialog with a callback. OK dismisses first, then runs the listener, or
     * finishes the activity when the listener is null, so passing null closes the calling screen.
     */
    public static void showOkDialog(final Activity activity, String title, String content, String ok, final SureListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = inflater.inflate(R.layout.common_dialog_layout, null);

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        TextView okView = (TextView) view.findViewById(R.id.tv_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        contentView.setText(content);
        cancelView.setVisibility(View.GONE);
        okView.setText(ok);

        builder.setView(view).create();
        final AlertDialog alertDialog = builder.show();

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish() so it is not still attached to the
                // closing activity.
                alertDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    activity.finish();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Both labels come from R.string.ok and R.string.cancel, and both buttons only dismiss.
     */
    public static void showOkCancelDialog(final Activity activity, String title, String content) {
        showOkCancelDialog(activity, title, content, activity.getString(R.string.ok), activity.getString(R.string.cancel));
    }

    /**
     * Default labels, routed to the builder that reports OK to the listener.
     */
    public static void showOkCancelDialog(final Activity activity, String title, String content, final SureListener listener) {
        showOkCancelDialog(activity, title, content, activity.getString(R.string.ok), activity.getString(R.string.cancel), listener);
    }

    /**
     * Custom OK label with the default cancel label; goes to the two-button builder that has no
     * callback.
     */
    public static void showOkCancelDialog(final Activity activity, String title, String content, String ok) {
        showOkCancelDialog(activity, title, content, ok, activity.getString(R.string.cancel));
    }

    /**
     * Two-button dialog with no callback: OK and cancel both just dismiss, so the caller cannot
     * tell which was chosen.
     */
    public static void showOkCancelDialog(final Activity activity, String title, String content, String ok, String cancel) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = inflater.inflate(R.layout.common_dialog_layout, null);

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        TextView okView = (TextView) view.findViewById(R.id.tv_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        contentView.setText(content);
        okView.setText(ok);
        cancelView.setText(cancel);

        builder.setView(view).create();
        final AlertDialog alertDialog = builder.show();

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Two-button dialog where only OK reports back. OK dismisses and then calls the listener, or
     * finishes the activity when the listener is null. Cancel only dismisses and never calls the
     * listener.
     */
    public static void showOkCancelDialog(final Activity activity, String title, String content, String ok, String cancel, final SureListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = inflater.inflate(R.layout.common_dialog_layout, null);

        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        TextView okView = (TextView) view.findViewById(R.id.tv_ok);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        contentView.setText(content);
        okView.setText(ok);
        cancelView.setText(cancel);

        builder.setView(view).create();
        final AlertDialog alertDialog = builder.show();

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    activity.finish();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Called after an OK tap; receives the tapped OK view.
     */
    public interface SureListener {
        public abstract void onClick(View v);
    }
}
