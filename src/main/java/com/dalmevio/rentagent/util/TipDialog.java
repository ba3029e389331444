/*
 * Builds and shows custom AlertDialogs for an Activity. Each one inflates a layout, fills in the
 * title, message and button texts, and then attaches click handlers to the cancel_rl and
 * confirm_rl areas. Most onOKDialog and onWarningDialog overloads only fill in default texts or
 * colors and delegate to a few full versions that do the inflating. Every confirm handler
 * dismisses the dialog first and then runs the caller's SureListener; depending on the method,
 * with no listener it finishes the activity or does nothing more. The static default fields are
 * shared by all calls, and overloads overwrite them just before passing them on, so they act as
 * scratch values rather than settings.
 */
package com.dalmevio.rentagent.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

public class TipDialog {

    /**
     * Only the onWarningDialog(activity, msg, listener) and isRed overloads read it, and both set
     * it to R.string.tips_title right before passing it on. A value left from an earlier call
     * therefore never reaches a dialog.
     */
    private static String defaultTitle = "";

    private static String defaultMessage = "";

    /**
     * Every overload that passes this field first assigns it, either from a string resource or
     * from btnText. The next dialog never sees the previous call's text.
     */
    private static String defaultButtonText = "";

    /**
     * Holds a color resource id rather than a color value, so it is resolved through
     * getResources().getColor at each use. No shown method reassigns it, so the fallback confirm
     * color stays font_black_2.
     */
    private static int defaultButtonColor = R.color.font_black_2;


    /**
     * Two-button dialog built from dialog_waring_layout, with both button texts tinted
     * primary_color. Cancel only dismisses. Confirm dismisses and then calls the listener, or
     * finishes the activity when the listener is null. The cancel label comes from the layout
     * itself.
     */
    public static void onAPPUpdateDialog(final Activity activity, String message, String
            title,
                                         String okStr, final SureListener
                                                 listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.dialog_waring_layout,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);

        cancelTextView.setTextColor(activity.getResources().getColor(R.color.primary_color));
        confirmTextView.setTextColor(activity.getResources().getColor(R.color.primary_color));
        // An empty title removes the title view with GONE so it takes no space. A null title
        // throws a NullPointerException here, because equals is called on it.
        if (title.equals("")) {
            dialogTitle.setVisibility(View.GONE);
        } else
            dialogTitle.setText(title);

        warningWords.setText(message);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(okStr);
        builder.setView(layout).create();

        // The dialog reference comes from show(), and the click handlers below capture it to
        // dismiss it. The handlers must therefore be attached after this line.
        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is dismissed before the listener or finish() runs, so a listener that opens
        // another dialog does not stack it on this one.
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null)
                        listener.onClick(v);
                    else
                        activity.finish();
                }
            }
        });
    }

    /**
     * Same flow as onAPPUpdateDialog, but it uses the warning_dialog layout and leaves both button
     * colors as that layout defines them. An empty title hides the title view, and a null title
     * throws.
     */
    public static void onEndTakeLookDialog(final Activity activity, String message, String
            title,
                                           String okStr, final SureListener
                                                   listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);

        if (title.equals("")) {
            dialogTitle.setVisibility(View.GONE);
        } else
            dialogTitle.setText(title);

        warningWords.setText(message);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(okStr);
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null)
                        listener.onClick(v);
                    else
                        activity.finish();
                }
            }
        });
    }


    /**
     * A null title makes the four-argument version hide the title. The button reads R.string.ok,
     * and confirming finishes the activity.
     */
    public static void onOKDialog(final Activity activity, String warningMsg) {
        onOKDialog(activity, warningMsg, null);
    }

    /**
     * Fills the button text from R.string.ok through the shared defaultButtonText field, then
     * delegates to the four-argument version.
     */
    public static void onOKDialog(final Activity activity, String warningMsg, String title) {
        defaultButtonText = activity.getString(R.string.ok);
        onOKDialog(activity, warningMsg, title, defaultButtonText);
    }

    /**
     * Single-button dialog: the cancel area is hidden, and confirming always dismisses and then
     * finishes the activity. A title that is null or empty hides the title view, so passing null
     * is allowed here.
     */
    public static void onOKDialog(final Activity activity, String message, String title, String btnText) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);

        layout.findViewById(R.id.divider1);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);
        // The null check comes first, so a null title never reaches the equals call.
        // "".equals(title) would tolerate null anyway.
        if (title != null && !"".equals(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        warningWords.setText(message);
        warningWords.setGravity(Gravity.CENTER);
        // Hiding cancel_rl leaves confirm as the only way out from the buttons, which is why no
        // cancel listener is attached in this method.
        noLayout.setVisibility(View.GONE);
        // defaultButtonColor is read at call time. onWarningDialog with isRed true does not change
        // it.
        confirmTextView.setTextColor(activity.getResources().getColor(defaultButtonColor));
        confirmTextView.setText(btnText);
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Like the four-argument onOKDialog, but confirming finishes the activity only when finishOnConfirm is
     * true. Otherwise confirming just dismisses.
     */
    public static void onOKDialog(final Activity activity, String message, String title, String btnText, final boolean finishOnConfirm) {
        // The body matches the four-argument onOKDialog. Only the confirm handler differs, and it
        // checks finishOnConfirm.
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);

        layout.findViewById(R.id.divider1);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);
        if (title != null && !"".equals(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        warningWords.setText(message);
        warningWords.setGravity(Gravity.CENTER);
        noLayout.setVisibility(View.GONE);
        confirmTextView.setTextColor(activity.getResources().getColor(defaultButtonColor));
        confirmTextView.setText(btnText);
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (finishOnConfirm) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Single-button dialog. finishOnConfirm decides whether confirming finishes the activity after the
     * dismiss.
     */
    public static void onOKDialog(final Activity activity, String message, String title, String btnText, final boolean finishOnConfirm,boolean color) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);

        layout.findViewById(R.id.divider1);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);
        // The two color branches exclude each other, so splitting them around the title code does
        // not change the result. Exactly one setTextColor runs per call.
        if (color)
            confirmTextView.setTextColor(activity.getResources().getColor(R.color.font_dark_green));
        if (title != null && !"".equals(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        warningWords.setText(message);
        warningWords.setGravity(Gravity.CENTER);
        noLayout.setVisibility(View.GONE);
        if (!color)
            confirmTextView.setTextColor(activity.getResources().getColor(defaultButtonColor));
        confirmTextView.setText(btnText);
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (finishOnConfirm) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * A non-null listener takes precedence over finishOnConfirm. The activity is finished only when listener
     * is null and finishOnConfirm is true.
     */
    public static void onOKDialog(final Activity activity, String message, String title, String btnText, final boolean finishOnConfirm,boolean color,final SureListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);

        layout.findViewById(R.id.divider1);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);
        // In this overload color true means primary_color, not the font_dark_green used by the
        // six-argument version.
        if (color)
            confirmTextView.setTextColor(activity.getResources().getColor(R.color.primary_color));
        if (title != null && !"".equals(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }
        warningWords.setText(message);
        warningWords.setGravity(Gravity.CENTER);
        noLayout.setVisibility(View.GONE);
        if (!color)
            confirmTextView.setTextColor(activity.getResources().getColor(TipDialog.defaultButtonColor));
        confirmTextView.setText(btnText);
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    // With a listener present, finishOnConfirm is ignored and the activity stays open unless
                    // the listener closes it.
                    if (listener != null)
                        listener.onClick(v);
                    else
                    if (finishOnConfirm) {
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Uses R.string.ok as the button text and passes finishOnConfirm through unchanged.
     */
    public static void onOKDialog(final Activity activity, String warningMsg, String title, boolean finishOnConfirm) {
        defaultButtonText = activity.getString(R.string.ok);
        onOKDialog(activity, warningMsg, title, defaultButtonText, finishOnConfirm);
    }

    /**
     * Uses R.string.ok as the button text and passes finishOnConfirm and color through.
     */
    public static void onOKDialog(final Activity activity, String warningMsg, String title, boolean finishOnConfirm, boolean color) {
        defaultButtonText = activity.getString(R.string.ok);
        onOKDialog(activity, warningMsg, title, defaultButtonText, finishOnConfirm,color);
    }

    /**
     * A null listener makes the core method finish the activity on confirm. The title is
     * R.string.tips_title, and the button reads R.string.giveup in defaultButtonColor.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg) {
        onWarningDialog(activity, warningMsg, null);
    }

    /**
     * Loads the title and button text into the shared defaults, then delegates with
     * defaultButtonColor to the core six-argument method.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg, final SureListener listener) {
        defaultTitle = activity.getResources().getString(
                R.string.tips_title);
        defaultButtonText = activity.getResources().getString(R.string.giveup);
        onWarningDialog(activity, warningMsg, defaultTitle, defaultButtonText, defaultButtonColor, listener);
    }

    /**
     * The caller's title is passed on, not the defaultTitle just loaded, so the resource title set
     * here does not reach the dialog. The button text is R.string.giveup.
     */
    public static void onWarningDialog(final Activity activity, String s, String title, SureListener listener) {
        defaultTitle = activity.getString(R.string.tips_title);
        defaultMessage = activity.getString(R.string.tips_message_default);
        defaultButtonText = activity.getString(R.string.giveup);
        onWarningDialog(activity, s, title, defaultButtonText, defaultButtonColor, listener);
    }

    /**
     * btnText becomes the confirm text. isRed true uses font_red for this dialog only; isRed false
     * uses defaultButtonColor. The field is left as it is.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg, String btnText, SureListener listener, boolean isRed) {
        defaultTitle = activity.getString(R.string.tips_title);
        defaultButtonText = btnText;
        // A local copy is used so that the red color applies only to this call, while the shared
        // defaultButtonColor stays font_black_2.
        int buttonColor = defaultButtonColor;
        if (isRed) {
            buttonColor = R.color.font_red;
        }
        onWarningDialog(activity, warningMsg, defaultTitle, defaultButtonText, buttonColor, listener);
    }

    public static void onWarningDialog(final Activity activity, String warningMsg, String title, String btnText) {
        // Passes a null listener, so confirming finishes the activity.
        onWarningDialog(activity, warningMsg, title, btnText, defaultButtonColor);
    }

    public static void onWarningDialog(final Activity activity, String warningMsg, String title, String btnText, int buttonColor) {
        onWarningDialog(activity, warningMsg, title, btnText, buttonColor, null);
    }

    /**
     * Core two-button warning dialog. Unlike onOKDialog, it sets the title without checking for
     * empty text, so the title view stays visible. The cancel label keeps the layout's text, and
     * cancel only dismisses. Confirm dismisses and then calls the listener, or finishes the
     * activity if the listener is null.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg, String title, String btnText, int buttonColor, final SureListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);

        dialogTitle.setText(title);
        warningWords.setText(warningMsg);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(btnText);
        // buttonColor must be a color resource id, not an ARGB value, because it is looked up with
        // getColor.
        confirmTextView.setTextColor(activity.getResources().getColor(buttonColor));
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null) {
                        listener.onClick(v);
                    } else
                        activity.finish();

                }
            }
        });
    }

    /**
     * Same as the core method, with the confirm color fixed to defaultButtonColor.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg, String title, String btnText, SureListener listener) {
        onWarningDialog(activity, warningMsg, title, btnText, defaultButtonColor, listener);
    }

    /**
     * Two-button dialog with separate handlers. Cancel dismisses and then calls cancelListener
     * only if it is non-null. Confirm dismisses and then calls listener, or finishes the activity
     * when listener is null. Both button labels and the confirm color come from the caller.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg, String title, String cancelBtnText, String confirmBtnText, int confirmBtnTextColor
            , final SureListener listener, final SureListener cancelListener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);

        dialogTitle.setText(title);
        warningWords.setText(warningMsg);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(confirmBtnText);
        confirmTextView.setTextColor(activity.getResources().getColor(confirmBtnTextColor));
        cancelTextView.setText(cancelBtnText);
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With a null cancelListener, cancel simply closes the dialog and does nothing
                // else.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null) {
                        listener.onClick(v);
                    } else
                        activity.finish();

                }
            }
        });
    }


    /**
     * Same as the version with confirmBtnTextColor, but the confirm text keeps the color defined
     * in the warning_dialog layout.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg, String title, String cancelBtnText, String confirmBtnText
            , final SureListener listener, final SureListener cancelListener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);

        dialogTitle.setText(title);
        warningWords.setText(warningMsg);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(confirmBtnText);
        cancelTextView.setText(cancelBtnText);
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null) {
                        listener.onClick(v);
                    } else
                        activity.finish();

                }
            }
        });
    }

    /**
     * Uses R.string.giveup as the button text and passes a null listener, so confirming finishes
     * the activity. resetButtonRed chooses font_red or defaultButtonColor through the isRed
     * overload.
     */
    public static void onWarningDialog(final Activity activity, String warningMsg, boolean resetButtonRed) {
        onWarningDialog(activity, warningMsg, activity.getString(R.string.giveup),
                null, resetButtonRed);
    }

    /**
     * Like the core warning dialog, but the cancel label is also set by the caller. Cancel still
     * only dismisses, and confirm calls the listener or finishes the activity.
     */
    public static void onWarningDialogAllCustom(final Activity activity, String
            warningMsg, String title, String btnText, int buttonColor, String cancelBtnText, final
    SureListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);
        cancelTextView.setText(cancelBtnText);
        dialogTitle.setText(title);
        warningWords.setText(warningMsg);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(btnText);
        confirmTextView.setTextColor(activity.getResources().getColor(buttonColor));
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null) {
                        listener.onClick(v);
                    } else
                        activity.finish();

                }
            }
        });
    }

    /**
     * Same behavior as the core six-argument onWarningDialog, except that it inflates the
     * red_dialog layout. Cancel dismisses, and confirm calls the listener or finishes the
     * activity.
     */
    public static void onWarningDialogRedColor(final Activity activity, String warningMsg, String title, String btnText, int buttonColor, final SureListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.red_dialog,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);

        dialogTitle.setText(title);
        warningWords.setText(warningMsg);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(btnText);
        confirmTextView.setTextColor(activity.getResources().getColor(buttonColor));
        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null) {
                        listener.onClick(v);
                    } else
                        activity.finish();

                }
            }
        });
    }

    /**
     * Warning dialog that also shows the cb_flag_notip checkbox. The confirm handler does not read
     * the checkbox; its state reaches the caller only through changeListener. Cancel dismisses,
     * and confirm calls the listener or finishes the activity.
     */
    public static void onWarningDialogWithCheckBox(final Activity activity, String warningMsg, String title, String btnText,
                                                   int buttonColor,
                                                   final SureListener listener, final CompoundButton.OnCheckedChangeListener
            changeListener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = inflater.inflate(R.layout.warning_dialog,
                null);
        RelativeLayout noLayout = (RelativeLayout) layout.findViewById(R.id.cancel_rl);
        RelativeLayout yesLayout = (RelativeLayout) layout.findViewById(R.id.confirm_rl);

        CheckBox checkBox = (CheckBox) layout.findViewById(R.id.cb_flag_notip);
        // The checkbox is made visible only by this method, so the other methods using the same
        // layout never show it.
        checkBox.setVisibility(View.VISIBLE);

        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView warningWords = (TextView) layout.findViewById(R.id.warning_words);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.confirm);

        dialogTitle.setText(title);
        warningWords.setText(warningMsg);
        warningWords.setGravity(Gravity.CENTER);
        confirmTextView.setText(btnText);
        confirmTextView.setTextColor(activity.getResources().getColor(buttonColor));

        builder.setView(layout).create();

        final AlertDialog dialog = builder.show();
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                {
                    if (listener != null) {
                        listener.onClick(v);
                    } else
                        activity.finish();

                }
            }
        });
        // The checkbox state changes only when the user taps it, so attaching the listener after
        // show() still catches every toggle.
        checkBox.setOnCheckedChangeListener(changeListener);
    }

    /**
     * Receives the clicked confirm or cancel view after its dialog has been dismissed. Showing
     * further UI or finishing the activity is up to the implementation.
     */
    public interface SureListener {
        public void onClick(View v);
    }
}
