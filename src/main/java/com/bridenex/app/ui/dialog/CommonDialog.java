/*
 * Builds a dialog styled R.style.Dialog whose content is a layout inflated by the Builder. Callers
 * inflate it with setView, look up and wire its views with getView, then call create and show the
 * result. The Builder keeps both the inflated view and the last dialog it created, so getView and
 * dismiss act on those.
 */
package com.bridenex.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenex.app.R;

/**
 * A dialog around a layout of the caller's; its views are reached through the Builder.
 */
public class CommonDialog extends Dialog {

    private CommonDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        /**
         * Only the most recently created dialog; dismiss does nothing before create has run.
         */
        private CommonDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutRes) {
            // Inflated without a parent, so the dialog's window sizes it; create and getView both
            // read this view, so this call comes first.
            view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        /**
         * Width of the dialog in pixels.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialog create() {
            dialog = new CommonDialog(context);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // The width is applied to the window after the content is set; the height always wraps
            // the content.
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        public <T extends View> T getView(int id) {
            return view.findViewById(id);
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
