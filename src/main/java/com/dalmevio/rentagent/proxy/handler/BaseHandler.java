/*
 * Runs on a Looper thread and turns Messages into UI actions on a weakly held host: toast text,
 * reflective calls to host methods by name, and showing or hiding one reusable loading dialog.
 * Each message first asks the subclass for the live host through getTarget, and the message is
 * dropped when that returns null. The subclass also supplies the Context used for toasts, string
 * resources and the dialog. arg1 selects the action and arg2 the dialog variant, so senders must
 * set both fields to match.
 */
package com.dalmevio.rentagent.proxy.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.dialog.LoadingDialog;
import com.dalmevio.rentagent.util.TipTool;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseHandler<Re> extends Handler implements IContext {

    /**
     * Weak so a handler with messages still queued does not keep its host alive; subclasses read
     * it through getTarget and getContext.
     */
    protected WeakReference<Re> target;
    /**
     * Created by the first show call, bound to the context at that moment, and reused for every
     * later show.
     */
    private LoadingDialog loadingDialog;

    public BaseHandler(Re host) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // the handler must be built on a thread that has one, normally the main thread.
        super();
        target = new WeakReference<>(host);
    }

    /**
     * Calls the public method named by message.obj on the host, preferring an overload that takes
     * a Bundle, which receives message.getData(). For obj "onLoaded" it looks up onLoaded(Bundle)
     * first, then onLoaded(). Reflection failures are reported as toast dialogs instead of being
     * thrown.
     */
    private void invokeMessageMethod(Re host, Message message) {
        try {
            if (message.obj instanceof String) {
                Method method = null;
                try {
                    // getMethod sees only public methods, inherited ones included; concatenating
                    // with an empty string gives the name as a String.
                    method = host.getClass().getMethod("" + message.obj, Bundle.class);
                    if (method == null)
                        return;
                } catch (NoSuchMethodException e) {
                    // no method taking a Bundle, fall back to the no-argument one
                    invokeNoArgMethod(host, message);
                    return;
                }
                method.setAccessible(true);
                method.invoke(host, message.getData());
            } else {
                // A non-String obj cannot name a method, so it is shown to the user instead.
                TipTool.onCreateToastDialog(getContext(), "Method error:" + message.obj);
            }
        } catch (NoSuchMethodException e) {
            TipTool.onCreateToastDialog(getContext(), "NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            TipTool.onCreateToastDialog(getContext(), "IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // The cause is the exception thrown inside the host method itself.
            TipTool.onCreateToastDialog(getContext(), "InvocationTargetException" + e.getCause());
        }
    }

    /**
     * Throws NoSuchMethodException when no no-argument overload exists either; the outer catch in
     * invokeMessageMethod turns it into a toast.
     */
    private void invokeNoArgMethod(Re host, Message message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = host.getClass().getMethod("" + message.obj);
        if (method == null)
            throw new NoSuchMethodException("" + message.obj);

        method.setAccessible(true);
        method.invoke(host);
    }

    /**
     * Must return null whenever the host can no longer take UI work; handleMessage then drops the
     * message.
     */
    protected abstract Re getTarget();

    @Override
    public void handleMessage(Message msg) {
        // The host is resolved once per message; if it is null, every branch below is skipped,
        // dialog hiding included.
        Re host = getTarget();
        if (host != null) {
            // arg1 selects the action: 1 toast, 2 reflective method call, 3 loading dialog; any
            // other value is ignored.
            switch (msg.arg1) {
                case 1:
                    // obj is either literal text or an Integer string resource id, which is
                    // resolved through this handler's context.
                    if (msg.obj instanceof String)
                        TipTool.onCreateToastDialog(getContext(), "" + msg.obj);
                    else if (msg.obj instanceof Integer)
                        TipTool.onCreateToastDialog(getContext(), "" + getContext().getString((Integer) msg.obj));
                    else
                        TipTool.onCreateToastDialog(getContext(), "" + msg.obj);
                    break;
                case 2:
                    invokeMessageMethod(host, msg);
                    break;
                case 3:
                    // arg2 picks the variant: 1 plain wait dialog, 2 wait dialog that outside
                    // touches cancel, 3 dialog with obj as its text (obj must then be a String),
                    // anything else hides the dialog.
                    switch (msg.arg2) {
                        case 1:
                            showDialog();
                            break;
                        case 2:
                            showCancelDialog();
                            break;
                        case 3:
                            showDialog((String) msg.obj);
                            break;
                        default:
                            hideDialog();
                            break;

                    }
                    break;
            }
        }
    }

    public void hideDialog() {
        if (getContext() == null)
            return;
        // Dismisses only a dialog that exists and is showing, so calling this repeatedly is
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Hides the dialog so it is not left on screen after the host is torn down; the owning
     * component has to call this.
     */
    public void onDestroy() {
        hideDialog();
    }

    public void showCancelDialog() {
        if (getContext() == null)
            return;
        // The dialog is created once and then reused; its text is set on every show.
        hideDialog();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setMessage(getContext().getString(R.string.pls_wait));
        // The only difference from showDialog(): a touch outside the dialog cancels it.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
    }

    public void showDialog() {
        if (getContext() == null)
            return;
        // Any visible instance is dismissed first, so the reused dialog is shown again with the
        // new text and cancel setting.
        hideDialog();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setMessage(getContext().getString(R.string.pls_wait));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void showDialog(String message) {
        if (getContext() == null)
            return;
        hideDialog();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        // This message replaces whatever text the dialog showed before.
        loadingDialog.setMessage(message);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }
}
