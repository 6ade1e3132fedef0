/*
 * Gives typed access to the views of the update_resume_bs layout, rooted in a NestedScrollView.
 * Inflation through either inflate method ends in bind, which looks up each required child by id,
 * stops at and reports the first id it cannot find, and otherwise builds the object through the
 * private constructor. After that, callers read the final public fields and place getRoot in the
 * view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class UpdateResumeBsBinding implements ViewBinding {
    /**
     * Kept private and typed as NestedScrollView; getRoot is the only way to reach it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button button;

    /**
     * Two separate ConstraintLayout fields exist: clContainer comes from id cl_container and
     * container from id container, so they refer to distinct views.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cvResume;

    @NonNull
    public final EditText edCover;

    @NonNull
    public final EditText edResumeHead;

    @NonNull
    public final ImageView imgBackBs;

    @NonNull
    public final ImageView imgChoosePic;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView98;

    @NonNull
    public final TextView textView99;

    @NonNull
    public final TextView txtChooseCategory;

    @NonNull
    public final TextView txtFileName;

    @NonNull
    public final View view8;

    /**
     * Private, so instances exist only after bind has found every view; each argument is stored
     * once in a final field.
     */
    private UpdateResumeBsBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
            @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout container, @NonNull CardView cvResume,
            @NonNull EditText edCover, @NonNull EditText edResumeHead, @NonNull ImageView imgBackBs,
            @NonNull ImageView imgChoosePic, @NonNull TextView textView10, @NonNull TextView textView17,
            @NonNull TextView textView21, @NonNull TextView textView98, @NonNull TextView textView99,
            @NonNull TextView txtChooseCategory, @NonNull TextView txtFileName, @NonNull View view8) {
        this.rootView = rootView;
        this.button = button;
        this.clContainer = clContainer;
        this.container = container;
        this.cvResume = cvResume;
        this.edCover = edCover;
        this.edResumeHead = edResumeHead;
        this.imgBackBs = imgBackBs;
        this.imgChoosePic = imgChoosePic;
        this.textView10 = textView10;
        this.textView17 = textView17;
        this.textView21 = textView21;
        this.textView98 = textView98;
        this.textView99 = textView99;
        this.txtChooseCategory = txtChooseCategory;
        this.txtFileName = txtFileName;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateResumeBsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateResumeBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned; the parent,
        // when given, supplies the layout params.
        View root = inflater.inflate(R.layout.update_resume_bs, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it without a check.
            parent.addView(root);
        }
        // Binding follows attachment, so a missing child throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static UpdateResumeBsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out with id still holding the id it tried; the return at the
        // block's end is the only way out on success.
        missingId: {
            // Checks run in field-name order: with both cl_container and txtFileName missing,
            // cl_container is the one reported.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.cvResume;
            CardView cvResume = ViewBindings.findChildViewById(rootView, id);
            if (cvResume == null) {
                break missingId;
            }

            // The id edCover_ ends in an underscore that the field name edCover does not carry.
            id = R.id.edCover_;
            EditText edCover = ViewBindings.findChildViewById(rootView, id);
            if (edCover == null) {
                break missingId;
            }

            id = R.id.edResumeHead;
            EditText edResumeHead = ViewBindings.findChildViewById(rootView, id);
            if (edResumeHead == null) {
                break missingId;
            }

            id = R.id.img_back_bs;
            ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
            if (imgBackBs == null) {
                break missingId;
            }

            id = R.id.img_choose_pic;
            ImageView imgChoosePic = ViewBindings.findChildViewById(rootView, id);
            if (imgChoosePic == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView98;
            TextView textView98 = ViewBindings.findChildViewById(rootView, id);
            if (textView98 == null) {
                break missingId;
            }

            id = R.id.textView99;
            TextView textView99 = ViewBindings.findChildViewById(rootView, id);
            if (textView99 == null) {
                break missingId;
            }

            id = R.id.txt_choose_category;
            TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtChooseCategory == null) {
                break missingId;
            }

            id = R.id.txtFileName;
            TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
            if (txtFileName == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // The cast needs the layout root to be a NestedScrollView; any other root type throws
            // ClassCastException after every child lookup has passed.
            return new UpdateResumeBsBinding((NestedScrollView) rootView, button, clContainer, container, cvResume,
                    edCover, edResumeHead, imgBackBs, imgChoosePic, textView10, textView17, textView21, textView98,
                    textView99, txtChooseCategory, txtFileName, view8);
        }
        // getResourceName turns the int id into a package:id/entry name, so the message names the
        // view, for example one ending in id/cvResume when that card is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
