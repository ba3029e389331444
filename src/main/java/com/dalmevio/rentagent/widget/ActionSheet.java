/*
 * Builds a bottom dialog of buttons in code and reports clicks and closes to one listener. The
 * Builder stores the titles and the outside-touch flag in a Bundle that becomes the fragment's
 * arguments, keeps the listener apart, and sets both on a new fragment before showing it.
 * onCreateDialog reads the arguments back into a padded vertical panel. An other button records
 * that it was not a cancel, reports its index and closes the sheet; onDismiss then passes that
 * flag on, whatever closed the sheet.
 */
package com.dalmevio.rentagent.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Sheet of buttons at the bottom of the screen: one button per "other" title, in order, and a
 * cancel button below them. Build and show it with createBuilder(...)...show().
 */
public class ActionSheet extends DialogFragment {

    private static final String ARG_CANCEL_TITLE = "cancel_title";
    private static final String ARG_OTHER_TITLES = "other_titles";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside";

    private ActionSheetListener listener;
    /** Stays true unless one of the other buttons closed the sheet. */
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Context context = getActivity();
        // 8 dp in pixels, used for the panel's padding and for the cancel button's top margin; at
        // density 2 it is 16 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, padding);
        String[] titles = args.getStringArray(ARG_OTHER_TITLES);
        // With no other titles set, the sheet holds only the cancel button.
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                // A final copy of i for the click handler, so each button reports its own position
                // in the titles array.
                final int index = i;
                panel.addView(createButton(context, titles[i], new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cleared before dismiss, because dismissing runs onDismiss, which reads
                        // this flag.
                        isCancel = false;
                        if (listener != null) {
                            listener.onOtherButtonClick(ActionSheet.this, index);
                        }
                        dismiss();
                    }
                }));
            }
        }
        // createButton sets LinearLayout.LayoutParams, which the cast below depends on to add the
        // top margin. This button leaves isCancel true, so closing through it counts as a cancel.
        Button cancelButton = createButton(context, args.getString(ARG_CANCEL_TITLE), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((LinearLayout.LayoutParams) cancelButton.getLayoutParams()).topMargin = padding;
        panel.addView(cancelButton);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        // A flag that was never set reads as false, so by default a touch outside does not close
        // the sheet.
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE));
        Window window = dialog.getWindow();
        // A transparent window background, bottom gravity and full width leave the padded panel as
        // the only visible part.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private Button createButton(Context context, String title, View.OnClickListener clickListener) {
        Button button = new Button(context);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setText(title);
        button.setOnClickListener(clickListener);
        return button;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // Reached on every close: false after an other button, true after the cancel button,
            // back or an outside touch.
            listener.onDismiss(this, isCancel);
        }
    }

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private final Bundle args = new Bundle();
        private ActionSheetListener listener;

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            args.putString(ARG_CANCEL_TITLE, title);
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            args.putStringArray(ARG_OTHER_TITLES, titles);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            args.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelable);
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet actionSheet = new ActionSheet();
            actionSheet.setArguments(args);
            // The listener is set on the fragment directly rather than through the arguments
            // Bundle.
            actionSheet.listener = listener;
            // Added to the manager under the tag "actionSheet".
            actionSheet.show(fragmentManager, "actionSheet");
            return actionSheet;
        }
    }
}
