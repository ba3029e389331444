/*
 * Shows short feedback toasts, but only while this app's package is the base of the top running
 * task. onCreateTip shows a custom view with a RIGHT or WRONG icon and an optional message.
 * onCreateToastDialog shows a plain text toast. Both store the toast in the static currentToast,
 * but only onCreateToastDialog cancels the previous one before showing its own.
 */
package com.dalmevio.rentagent.util;

import android.app.ActivityManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmevio.rentagent.R;

import java.util.List;

public class TipTool {

    /**
     * Chooses the tip icon: RIGHT shows the yes drawable, and WRONG shows the no drawable.
     */
    public enum Status{
        RIGHT,WRONG;
    }

    public static void onCreateTip(Context context, Status status) {
        onCreateTip(context, null, status);
    }

    public static void onCreateTip(Context context, String message) {
        onCreateTip(context, message, Status.RIGHT);
    }

    public static void onCreateTip(Context context) {
        onCreateTip(context, null, Status.RIGHT);
    }

    /**
     * Last toast created by either method. onCreateToastDialog cancels it so that a new text
     * replaces the old one at once; onCreateTip overwrites it without cancelling.
     */
    private static Toast currentToast;

    public static void onCreateTip(Context context, String message, Status status) {

        // A null status is rejected here together with a null context, while a null message is
        // allowed and hides the text.
        if (context == null || status == null) {
            throw new IllegalArgumentException("Context can't be null.");
        }
        View view = LayoutInflater.from(context).inflate(R.layout.toast_tips, null);
        ImageView icon = (ImageView) view.findViewById(R.id.toast_tips_image);
        TextView msg = (TextView) view.findViewById(R.id.toast_tips_message);
        switch (status) {
            case RIGHT:
                icon.setImageResource(R.drawable.yes);
                break;
            case WRONG:
                icon.setImageResource(R.drawable.no);
                break;
            default:
                icon.setImageResource(R.drawable.yes);
                break;
        }
        // An empty or null message hides the TextView, so the toast shows only the icon.
        if (message == null || "".equals(message)) {
            msg.setVisibility(View.GONE);
        } else {
            msg.setText(message);
            msg.setVisibility(View.VISIBLE);
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task returns at most the top task, and that task's base activity package
        // is compared with this app's package.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);

        // only show the tip while this app is in the foreground
        if (tasks == null || tasks.isEmpty() || tasks.get(0) == null || !context.getPackageName().equals(tasks.get(0).baseActivity.getPackageName())) {
            return;
        }

        currentToast = new Toast(context);
        currentToast.setGravity(Gravity.CENTER,0,0);
        // 15 characters or fewer give a short toast, and 16 or more give a long one. For example,
        // "Saved" (5) is short. No message counts as short.
        if(message == null || "".equals(message) || message.length() <=15)
            currentToast.setDuration(Toast.LENGTH_SHORT);
        else
            currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setView(view);
        currentToast.show();

    }

    public static void onCreateToastDialog(Context context,String txt) {
        onCreateToastDialog(context,txt, Gravity.CENTER);
    }

    /**
     * txt must not be null because its length is read. Only Gravity.CENTER changes the position;
     * any other gravity keeps the default toast placement.
     */
    public static void onCreateToastDialog(Context context, String txt,int gravity) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0) == null ||  !context.getPackageName().equals(tasks.get(0).baseActivity.getPackageName())) {
            return;
        }
        if (currentToast!=null){
                currentToast.cancel();
        }
        // The same 15-character threshold applies: a 20-character text gets LENGTH_LONG.
        currentToast = Toast.makeText(context, txt, txt.length() > 15 ?
            Toast.LENGTH_LONG :
                Toast.LENGTH_SHORT);
        switch (gravity) {
            case Gravity.CENTER:
                currentToast.setGravity(Gravity.CENTER, 0, 0);
                break;
        }
        currentToast.show();
    }
}
