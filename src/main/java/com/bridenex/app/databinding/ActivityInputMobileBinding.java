/*
 * Binds the activity_input_mobile layout to typed fields so callers reach its views without their
 * own lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * the eight required views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Every field is final and set once, and a missing
 * view ends binding with an exception naming its id, so a returned object never holds a null view.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityInputMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox cbPrivacy;

    @NonNull
    public final AutoCompleteTextView phoneNum;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final View vSplit;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityInputMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull CheckBox cbPrivacy, @NonNull AutoCompleteTextView phoneNum,
            @NonNull TitleBarView titleBar, @NonNull TextView tvAnd, @NonNull TextView tvPrivacy,
            @NonNull TextView tvUser, @NonNull View vSplit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbPrivacy = cbPrivacy;
        this.phoneNum = phoneNum;
        this.titleBar = titleBar;
        this.tvAnd = tvAnd;
        this.tvPrivacy = tvPrivacy;
        this.tvUser = tvUser;
        this.vSplit = vSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps the
        // root detached until the step below.
        View root = inflater.inflate(R.layout.activity_input_mobile, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputMobileBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it names the view that was
        // not found.
        int id;
        // Any lookup that returns null breaks out of this block, skipping the return and falling
        // through to the error path below. Views are checked in declaration order, so only the
        // first missing one is reported.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_privacy;
            CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            id = R.id.phone_num;
            AutoCompleteTextView phoneNum = ViewBindings.findChildViewById(rootView, id);
            if (phoneNum == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_and;
            TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
            if (tvAnd == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.v_split;
            View vSplit = ViewBindings.findChildViewById(rootView, id);
            if (vSplit == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityInputMobileBinding((ConstraintLayout) rootView, btnSubmit,
                    cbPrivacy, phoneNum, titleBar, tvAnd, tvPrivacy, tvUser, vSplit);
        }
        // Turns the numeric id into its resource name. For example, a missing tv_user yields a
        // message ending in the package-qualified name for id/tv_user.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
