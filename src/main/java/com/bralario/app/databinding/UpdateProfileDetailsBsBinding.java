/*
 * Gives typed access to the views of the update_profile_details_bs layout, whose root is a
 * NestedScrollView. Both inflate methods end in bind, which walks the required child ids one by
 * one, stops at the first one that cannot be found, and otherwise hands every found view to the
 * private constructor. The resulting object holds final references that do not change after
 * construction; callers read the public fields, and getRoot returns the root to place in a window
 * or container. The specific widget types in the fields, such as a CheckBox, a LinearLayout and a
 * MultiAutoCompleteTextView, let callers use their own methods without casting.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

public final class UpdateProfileDetailsBsBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView so getRoot can return it without a cast; its value comes from the
     * cast in bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnUpdateProfile;

    @NonNull
    public final CardView cardView4;

    /**
     * Typed as CheckBox, so callers can read and set its checked state directly.
     */
    @NonNull
    public final CheckBox cbMakePrimary;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText edtAltNum;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtMobile;

    @NonNull
    public final ImageView imageView48;

    @NonNull
    public final ImageView imageView49;

    @NonNull
    public final ImageView imgBackBs;

    @NonNull
    public final LinearLayout llPref;

    @NonNull
    public final TextView textView121;

    @NonNull
    public final TextView textView122;

    @NonNull
    public final TextView textView123;

    @NonNull
    public final TextView textView125;

    @NonNull
    public final TextView textView126;

    @NonNull
    public final TextView textView89;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView91;

    @NonNull
    public final TextView textView93;

    @NonNull
    public final TextView textView94;

    @NonNull
    public final TextView txtChooseCategory;

    @NonNull
    public final TextView txtCurrLoc;

    @NonNull
    public final TextView txtCurrLoc1;

    @NonNull
    public final TextView txtGender;

    /**
     * Typed as MultiAutoCompleteTextView, unlike the other text fields, so callers can attach an
     * adapter and a tokenizer without casting.
     */
    @NonNull
    public final MultiAutoCompleteTextView txtPrefJob;

    @NonNull
    public final TextView txtSelectDob;

    @NonNull
    public final TextView txtState;

    @NonNull
    public final View view8;

    /**
     * Private, so instances come only from bind, after every argument has been checked against
     * null; each value is stored once in a final field.
     */
    private UpdateProfileDetailsBsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnUpdateProfile,
            @NonNull CardView cardView4, @NonNull CheckBox cbMakePrimary, @NonNull ConstraintLayout container,
            @NonNull EditText edtAltNum, @NonNull EditText edtEmail, @NonNull EditText edtMobile,
            @NonNull ImageView imageView48, @NonNull ImageView imageView49, @NonNull ImageView imgBackBs,
            @NonNull LinearLayout llPref, @NonNull TextView textView121, @NonNull TextView textView122,
            @NonNull TextView textView123, @NonNull TextView textView125, @NonNull TextView textView126,
            @NonNull TextView textView89, @NonNull TextView textView9, @NonNull TextView textView91,
            @NonNull TextView textView93, @NonNull TextView textView94, @NonNull TextView txtChooseCategory,
            @NonNull TextView txtCurrLoc, @NonNull TextView txtCurrLoc1, @NonNull TextView txtGender,
            @NonNull MultiAutoCompleteTextView txtPrefJob, @NonNull TextView txtSelectDob, @NonNull TextView txtState,
            @NonNull View view8) {
        this.rootView = rootView;
        this.btnUpdateProfile = btnUpdateProfile;
        this.cardView4 = cardView4;
        this.cbMakePrimary = cbMakePrimary;
        this.container = container;
        this.edtAltNum = edtAltNum;
        this.edtEmail = edtEmail;
        this.edtMobile = edtMobile;
        this.imageView48 = imageView48;
        this.imageView49 = imageView49;
        this.imgBackBs = imgBackBs;
        this.llPref = llPref;
        this.textView121 = textView121;
        this.textView122 = textView122;
        this.textView123 = textView123;
        this.textView125 = textView125;
        this.textView126 = textView126;
        this.textView89 = textView89;
        this.textView9 = textView9;
        this.textView91 = textView91;
        this.textView93 = textView93;
        this.textView94 = textView94;
        this.txtChooseCategory = txtChooseCategory;
        this.txtCurrLoc = txtCurrLoc;
        this.txtCurrLoc1 = txtCurrLoc1;
        this.txtGender = txtGender;
        this.txtPrefJob = txtPrefJob;
        this.txtSelectDob = txtSelectDob;
        this.txtState = txtState;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateProfileDetailsBsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so nothing is
        // attached and no parent layout params are built.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateProfileDetailsBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachToRoot so the returned view is the layout root itself; with a
        // non-null parent the inflater still builds layout params suited to that parent.
        View root = inflater.inflate(R.layout.update_profile_details_bs, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException on this addView
            // call.
            parent.addView(root);
        }
        // Binding comes after attaching, so a layout mismatch is reported only after the root may
        // already sit inside the parent.
        return bind(root);
    }

    @NonNull
    public static UpdateProfileDetailsBsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this block with id holding the id just tried, which the
        // code after the block turns into the error message; success leaves by the return at the
        // end of the block.
        missingId: {
            // Lookups follow the field names in string order, which is why textView9 is checked
            // after textView89 and before textView91; with both cb_make_primary and txt_state_
            // absent, cb_make_primary is the one reported.
            id = R.id.btnUpdateProfile;
            Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateProfile == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.cb_make_primary;
            CheckBox cbMakePrimary = ViewBindings.findChildViewById(rootView, id);
            if (cbMakePrimary == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edt_alt_num;
            EditText edtAltNum = ViewBindings.findChildViewById(rootView, id);
            if (edtAltNum == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.imageView48;
            ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
            if (imageView48 == null) {
                break missingId;
            }

            id = R.id.imageView49;
            ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
            if (imageView49 == null) {
                break missingId;
            }

            id = R.id.img_back_bs;
            ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
            if (imgBackBs == null) {
                break missingId;
            }

            // The id ll_pref_ ends in an underscore, as do txt_gender_ and txt_state_ below, while
            // the field names they fill do not.
            id = R.id.ll_pref_;
            LinearLayout llPref = ViewBindings.findChildViewById(rootView, id);
            if (llPref == null) {
                break missingId;
            }

            id = R.id.textView121;
            TextView textView121 = ViewBindings.findChildViewById(rootView, id);
            if (textView121 == null) {
                break missingId;
            }

            id = R.id.textView122;
            TextView textView122 = ViewBindings.findChildViewById(rootView, id);
            if (textView122 == null) {
                break missingId;
            }

            id = R.id.textView123;
            TextView textView123 = ViewBindings.findChildViewById(rootView, id);
            if (textView123 == null) {
                break missingId;
            }

            id = R.id.textView125;
            TextView textView125 = ViewBindings.findChildViewById(rootView, id);
            if (textView125 == null) {
                break missingId;
            }

            id = R.id.textView126;
            TextView textView126 = ViewBindings.findChildViewById(rootView, id);
            if (textView126 == null) {
                break missingId;
            }

            id = R.id.textView89;
            TextView textView89 = ViewBindings.findChildViewById(rootView, id);
            if (textView89 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView91;
            TextView textView91 = ViewBindings.findChildViewById(rootView, id);
            if (textView91 == null) {
                break missingId;
            }

            id = R.id.textView93;
            TextView textView93 = ViewBindings.findChildViewById(rootView, id);
            if (textView93 == null) {
                break missingId;
            }

            id = R.id.textView94;
            TextView textView94 = ViewBindings.findChildViewById(rootView, id);
            if (textView94 == null) {
                break missingId;
            }

            id = R.id.txt_choose_category;
            TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtChooseCategory == null) {
                break missingId;
            }

            id = R.id.txtCurrLoc;
            TextView txtCurrLoc = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrLoc == null) {
                break missingId;
            }

            id = R.id.txtCurrLoc1;
            TextView txtCurrLoc1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrLoc1 == null) {
                break missingId;
            }

            id = R.id.txt_gender_;
            TextView txtGender = ViewBindings.findChildViewById(rootView, id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txtPrefJob;
            // findChildViewById is generic over its return type, so this assignment picks the
            // type; a view under this id of another type fails with ClassCastException here.
            MultiAutoCompleteTextView txtPrefJob = ViewBindings.findChildViewById(rootView, id);
            if (txtPrefJob == null) {
                break missingId;
            }

            id = R.id.txt_select_dob;
            TextView txtSelectDob = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectDob == null) {
                break missingId;
            }

            id = R.id.txt_state_;
            TextView txtState = ViewBindings.findChildViewById(rootView, id);
            if (txtState == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; a different root type
            // throws ClassCastException even after all 29 children were found.
            return new UpdateProfileDetailsBsBinding((NestedScrollView) rootView, btnUpdateProfile, cardView4,
                    cbMakePrimary, container, edtAltNum, edtEmail, edtMobile, imageView48, imageView49, imgBackBs,
                    llPref, textView121, textView122, textView123, textView125, textView126, textView89, textView9,
                    textView91, textView93, textView94, txtChooseCategory, txtCurrLoc, txtCurrLoc1, txtGender,
                    txtPrefJob, txtSelectDob, txtState, view8);
        }
        // getResourceName gives a package:id/entry name, so a missing txtPrefJob shows up with
        // id/txtPrefJob at the end of the message rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as this NullPointerException carrying that name, not as a
        // null field, because the constructor is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
