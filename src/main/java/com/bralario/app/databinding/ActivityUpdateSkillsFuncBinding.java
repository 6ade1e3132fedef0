/*
 * Binds the activity_update_skills_func layout, whose ConstraintLayout root holds an image, two
 * buttons, two inner ConstraintLayouts, two EditText fields, a TextInputLayout and two TextViews.
 * Both inflate methods route into bind, which resolves the ten children in declaration order. It
 * stops at the first absent child and throws with its resource name; otherwise it passes them all
 * to the private constructor. An instance therefore always holds the root and ten non-null
 * children.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bralario.app.R;

public final class ActivityUpdateSkillsFuncBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, so bind accepts an ImageView or any subclass under R.id.animation_view.
     */
    @NonNull
    public final ImageView animationView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button button5;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final EditText editTextTextPersonName5;

    @NonNull
    public final TextView textView206;

    /**
     * Despite the name, this is a TextInputLayout, the Material container that wraps a text field;
     * its text is reached through getEditText, not read as a TextView.
     */
    @NonNull
    public final TextInputLayout textView227;

    /**
     * Bound from R.id.txtFuncArea_, whose trailing underscore the field name drops.
     */
    @NonNull
    public final EditText txtFuncArea;

    /**
     * Despite the name, bind requires a TextView under R.id.view32.
     */
    @NonNull
    public final TextView view32;

    private ActivityUpdateSkillsFuncBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView animationView, @NonNull Button btnCancel, @NonNull Button button5,
            @NonNull ConstraintLayout constraintLayout5,
            @NonNull ConstraintLayout constraintLayout7,
            @NonNull EditText editTextTextPersonName5, @NonNull TextView textView206,
            @NonNull TextInputLayout textView227, @NonNull EditText txtFuncArea,
            @NonNull TextView view32) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnCancel = btnCancel;
        this.button5 = button5;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout7 = constraintLayout7;
        this.editTextTextPersonName5 = editTextTextPersonName5;
        this.textView206 = textView206;
        this.textView227 = textView227;
        this.txtFuncArea = txtFuncArea;
        this.view32 = view32;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateSkillsFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand only when asked, so getRoot is always
     * the layout's own ConstraintLayout; attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityUpdateSkillsFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_skills_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateSkillsFuncBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // If, say, button5 is missing, id holds R.id.button5 at the break, the seven later lookups
        // are skipped, and the exception names button5.
        missingId: {
            id = R.id.animation_view;
            ImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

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

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.editTextTextPersonName5;
            EditText editTextTextPersonName5 = ViewBindings.findChildViewById(rootView, id);
            if (editTextTextPersonName5 == null) {
                break missingId;
            }

            id = R.id.textView206;
            TextView textView206 = ViewBindings.findChildViewById(rootView, id);
            if (textView206 == null) {
                break missingId;
            }

            id = R.id.textView227;
            // The generic lookup is cast to TextInputLayout at this assignment, so a plain
            // TextView with this id would throw ClassCastException rather than the missing-view
            // error.
            TextInputLayout textView227 = ViewBindings.findChildViewById(rootView, id);
            if (textView227 == null) {
                break missingId;
            }

            id = R.id.txtFuncArea_;
            EditText txtFuncArea = ViewBindings.findChildViewById(rootView, id);
            if (txtFuncArea == null) {
                break missingId;
            }

            id = R.id.view32;
            TextView view32 = ViewBindings.findChildViewById(rootView, id);
            if (view32 == null) {
                break missingId;
            }

            return new ActivityUpdateSkillsFuncBinding((ConstraintLayout) rootView, animationView,
                    btnCancel, button5, constraintLayout5, constraintLayout7,
                    editTextTextPersonName5, textView206, textView227, txtFuncArea, view32);
        }
        // Resolves the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
