/*
 * Binds the activity_update_education_demo layout: a ConstraintLayout root holding two buttons,
 * two inner ConstraintLayouts, a RecyclerView, three TextViews and five EditText fields. inflate
 * creates the tree and hands it to bind, which fetches all thirteen children in a fixed order. It
 * either builds the binding or throws naming the first missing id. Every field is final and
 * non-null once an instance exists, so callers can use them without null checks.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class ActivityUpdateEducationDemoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button button5;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    /**
     * The RecyclerView is only located here; no adapter or layout manager is set on it, and it
     * shows no rows until the caller supplies both.
     */
    @NonNull
    public final RecyclerView rvEducation;

    @NonNull
    public final TextView textView206;

    @NonNull
    public final TextView textView29;

    /**
     * Bound from R.id.tv_header_, whose trailing underscore the field name drops.
     */
    @NonNull
    public final TextView tvHeader;

    /**
     * The five EditText fields come from ids txtCN, txtCT, txtPY, txtSp and txtUI, and each field
     * name matches its id exactly.
     */
    @NonNull
    public final EditText txtCN;

    @NonNull
    public final EditText txtCT;

    @NonNull
    public final EditText txtPY;

    @NonNull
    public final EditText txtSp;

    @NonNull
    public final EditText txtUI;

    /**
     * Private constructor; it stores the thirteen children unchecked because bind has already
     * rejected any null.
     */
    private ActivityUpdateEducationDemoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull Button button5,
            @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraintLayout5,
            @NonNull RecyclerView rvEducation, @NonNull TextView textView206,
            @NonNull TextView textView29, @NonNull TextView tvHeader, @NonNull EditText txtCN,
            @NonNull EditText txtCT, @NonNull EditText txtPY, @NonNull EditText txtSp,
            @NonNull EditText txtUI) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.button5 = button5;
        this.clHeader = clHeader;
        this.constraintLayout5 = constraintLayout5;
        this.rvEducation = rvEducation;
        this.textView206 = textView206;
        this.textView29 = textView29;
        this.tvHeader = tvHeader;
        this.txtCN = txtCN;
        this.txtCT = txtCT;
        this.txtPY = txtPY;
        this.txtSp = txtSp;
        this.txtUI = txtUI;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateEducationDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call; attachment, when requested, happens
     * through addView, which needs a non-null parent. The returned binding therefore always wraps
     * the layout root, never the parent.
     */
    @NonNull
    public static ActivityUpdateEducationDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_education_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateEducationDemoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Each id assignment comes before its lookup, so the break leaves id naming the failing
        // child. For example, if every view before rv_education is present and rv_education is
        // not, the exception names rv_education and the eight later lookups never run.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.button5;
            Button button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.rv_education;
            RecyclerView rvEducation = ViewBindings.findChildViewById(rootView, id);
            if (rvEducation == null) {
                break missingId;
            }

            id = R.id.textView206;
            TextView textView206 = ViewBindings.findChildViewById(rootView, id);
            if (textView206 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.tv_header_;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.txtCN;
            // The variable type fixes the expected widget: a view with this id that is not an
            // EditText raises ClassCastException rather than the missing-view error.
            EditText txtCN = ViewBindings.findChildViewById(rootView, id);
            if (txtCN == null) {
                break missingId;
            }

            id = R.id.txtCT;
            EditText txtCT = ViewBindings.findChildViewById(rootView, id);
            if (txtCT == null) {
                break missingId;
            }

            id = R.id.txtPY;
            EditText txtPY = ViewBindings.findChildViewById(rootView, id);
            if (txtPY == null) {
                break missingId;
            }

            id = R.id.txtSp;
            EditText txtSp = ViewBindings.findChildViewById(rootView, id);
            if (txtSp == null) {
                break missingId;
            }

            id = R.id.txtUI;
            EditText txtUI = ViewBindings.findChildViewById(rootView, id);
            if (txtUI == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the only check on the root's type; a root of another
            // type fails here even after all children were found.
            return new ActivityUpdateEducationDemoBinding((ConstraintLayout) rootView, btnCancel,
                    button5, clHeader, constraintLayout5, rvEducation, textView206, textView29,
                    tvHeader, txtCN, txtCT, txtPY, txtSp, txtUI);
        }
        // getResourceName gives the package:type/entry form, so the message points at the exact
        // layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
