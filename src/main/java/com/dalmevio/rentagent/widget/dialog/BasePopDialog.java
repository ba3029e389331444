/*
 * Base for dialogs that cannot be cancelled and whose subclass supplies the content in initView
 * during onCreate. A view with id close in that content notifies an optional close listener and
 * then dismisses the dialog.
 */
package com.dalmevio.rentagent.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalmevio.rentagent.R;

public abstract class BasePopDialog extends AlertDialog {

    protected BasePopDialog(Context context, int theme) {
        super(context, theme);
    }

    protected abstract void initView();

    private OnPopDialogCloseListener closeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must call setContentView here, before the close lookup below. Otherwise
        // findViewById returns null and setting the click listener throws.
        initView();
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(closeListener != null){
                    closeListener.closeDialog();
                }
                dismiss();
            }
        });
        // The back key and outside touches no longer dismiss the dialog, which leaves the close
        // view as the way out that is shown here.
        setCancelable(false);
    }

    public void setCloseListener(OnPopDialogCloseListener listener){
        closeListener = listener;
    }

    public interface OnPopDialogCloseListener{
        void closeDialog();
    }
}
