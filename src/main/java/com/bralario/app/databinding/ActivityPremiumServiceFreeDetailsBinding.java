/*
 * Holds typed references to the children of the activity_premium_service_free_details layout,
 * whose root is a ScrollView. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing root to bind. Both paths end in bind, which looks up all
 * twenty-three required children and passes them to the private constructor. Because only bind
 * reaches the constructor, every instance carries a complete set of non-null views, and a layout
 * lacking any of them throws instead of producing a partial binding. The fields are final, so the
 * references stay fixed for the life of the object.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralario.app.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing this concrete type.
 */
public final class ActivityPremiumServiceFreeDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view that bind received, cast to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Bound from R.id.cl_1, so renaming that id in the layout means changing the lookup in bind,
     * not this field name.
     */
    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final CardView cvCheck;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    /**
     * txtCashback is found in bind by a literal integer id instead of an R.id constant, as are
     * txtDisplay, txtEmailAlert, txtJobOffers, txtMock, txtOneToOne, txtPriority, txtResumeHigh,
     * txtResumeWr and txtShareYour, so those lookups have no symbolic link to a named id in the
     * source.
     */
    @NonNull
    public final TextView txtCashback;

    @NonNull
    public final TextView txtDisplay;

    @NonNull
    public final TextView txtEmailAlert;

    @NonNull
    public final TextView txtGoldPay;

    @NonNull
    public final TextView txtJobOffers;

    @NonNull
    public final TextView txtMock;

    @NonNull
    public final TextView txtOneToOne;

    @NonNull
    public final TextView txtPay1;

    @NonNull
    public final TextView txtPay2;

    @NonNull
    public final TextView txtPriority;

    @NonNull
    public final TextView txtResumeHigh;

    @NonNull
    public final TextView txtResumeWr;

    @NonNull
    public final TextView txtShareYour;

    @NonNull
    public final TextView txtSilverPay;

    /**
     * Bound from R.id.txt_skip_pay_, whose trailing underscore the field name drops.
     */
    @NonNull
    public final TextView txtSkipPay;

    /**
     * Declared as plain View, so bind accepts any view type under R.id.vHead and callers get no
     * widget-specific methods without a cast.
     */
    @NonNull
    public final View vHead;

    /**
     * Private so that bind is the only way in; it assigns fields with no checks, relying on bind
     * having already rejected every null lookup.
     */
    private ActivityPremiumServiceFreeDetailsBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clHead,
            @NonNull CardView cvCheck, @NonNull ImageView imageView18, @NonNull TextView textView28,
            @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView txtCashback,
            @NonNull TextView txtDisplay, @NonNull TextView txtEmailAlert, @NonNull TextView txtGoldPay,
            @NonNull TextView txtJobOffers, @NonNull TextView txtMock, @NonNull TextView txtOneToOne,
            @NonNull TextView txtPay1, @NonNull TextView txtPay2, @NonNull TextView txtPriority,
            @NonNull TextView txtResumeHigh, @NonNull TextView txtResumeWr,
            @NonNull TextView txtShareYour, @NonNull TextView txtSilverPay,
            @NonNull TextView txtSkipPay, @NonNull View vHead) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.clHead = clHead;
        this.cvCheck = cvCheck;
        this.imageView18 = imageView18;
        this.textView28 = textView28;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.txtCashback = txtCashback;
        this.txtDisplay = txtDisplay;
        this.txtEmailAlert = txtEmailAlert;
        this.txtGoldPay = txtGoldPay;
        this.txtJobOffers = txtJobOffers;
        this.txtMock = txtMock;
        this.txtOneToOne = txtOneToOne;
        this.txtPay1 = txtPay1;
        this.txtPay2 = txtPay2;
        this.txtPriority = txtPriority;
        this.txtResumeHigh = txtResumeHigh;
        this.txtResumeWr = txtResumeWr;
        this.txtShareYour = txtShareYour;
        this.txtSilverPay = txtSilverPay;
        this.txtSkipPay = txtSkipPay;
        this.vHead = vHead;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent: passing null and false means the root gets no
     * layout params from a parent and is not attached anywhere.
     */
    @NonNull
    public static ActivityPremiumServiceFreeDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterward, so the binding's
     * root is the layout root itself rather than the parent that inflate returns when it attaches.
     * When attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException; when parent is given, it supplies the root's layout params either way.
     */
    @NonNull
    public static ActivityPremiumServiceFreeDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_premium_service_free_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, but rootView must be a ScrollView or the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityPremiumServiceFreeDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The label lets each failed lookup jump straight to the error code below; the success
        // path returns from inside the block, so falling out of it always means a lookup returned
        // null.
        missingId: {
            // Setting id before each lookup is what makes the error name correct: if cl_1 is found
            // but clHead is not, id holds R.id.clHead at the break and the message names that
            // view. When several children are missing, only the first in this order is reported.
            id = R.id.cl_1;
            // The typed variable sets the expected class for the generic lookup, so an id attached
            // to a different widget type fails with ClassCastException rather than the
            // missing-view error.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.clHead;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.cv_check;
            CardView cvCheck = ViewBindings.findChildViewById(rootView, id);
            if (cvCheck == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            // A literal id is resolved exactly like a constant; if it is the missing one,
            // getResourceName must still find a name for it, or Resources.NotFoundException
            // replaces the intended message.
            id = 2131363323;
            TextView txtCashback = ViewBindings.findChildViewById(rootView, id);
            if (txtCashback == null) {
                break missingId;
            }

            id = 2131363332;
            TextView txtDisplay = ViewBindings.findChildViewById(rootView, id);
            if (txtDisplay == null) {
                break missingId;
            }

            id = 2131363336;
            TextView txtEmailAlert = ViewBindings.findChildViewById(rootView, id);
            if (txtEmailAlert == null) {
                break missingId;
            }

            id = R.id.txt_gold_pay;
            TextView txtGoldPay = ViewBindings.findChildViewById(rootView, id);
            if (txtGoldPay == null) {
                break missingId;
            }

            id = 2131363361;
            TextView txtJobOffers = ViewBindings.findChildViewById(rootView, id);
            if (txtJobOffers == null) {
                break missingId;
            }

            id = 2131363371;
            TextView txtMock = ViewBindings.findChildViewById(rootView, id);
            if (txtMock == null) {
                break missingId;
            }

            id = 2131363374;
            TextView txtOneToOne = ViewBindings.findChildViewById(rootView, id);
            if (txtOneToOne == null) {
                break missingId;
            }

            id = R.id.txt_pay_1;
            TextView txtPay1 = ViewBindings.findChildViewById(rootView, id);
            if (txtPay1 == null) {
                break missingId;
            }

            id = R.id.txt_pay_2;
            TextView txtPay2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPay2 == null) {
                break missingId;
            }

            id = 2131363380;
            TextView txtPriority = ViewBindings.findChildViewById(rootView, id);
            if (txtPriority == null) {
                break missingId;
            }

            id = 2131363384;
            TextView txtResumeHigh = ViewBindings.findChildViewById(rootView, id);
            if (txtResumeHigh == null) {
                break missingId;
            }

            id = 2131363386;
            TextView txtResumeWr = ViewBindings.findChildViewById(rootView, id);
            if (txtResumeWr == null) {
                break missingId;
            }

            id = 2131363392;
            TextView txtShareYour = ViewBindings.findChildViewById(rootView, id);
            if (txtShareYour == null) {
                break missingId;
            }

            id = R.id.txt_silver_pay;
            TextView txtSilverPay = ViewBindings.findChildViewById(rootView, id);
            if (txtSilverPay == null) {
                break missingId;
            }

            id = R.id.txt_skip_pay_;
            TextView txtSkipPay = ViewBindings.findChildViewById(rootView, id);
            if (txtSkipPay == null) {
                break missingId;
            }

            id = R.id.vHead;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast to ScrollView is the only check
            // on the root's type.
            return new ActivityPremiumServiceFreeDetailsBinding((ScrollView) rootView, cl1, clHead,
                    cvCheck, imageView18, textView28, textView33, textView34, txtCashback, txtDisplay,
                    txtEmailAlert, txtGoldPay, txtJobOffers, txtMock, txtOneToOne, txtPay1, txtPay2,
                    txtPriority, txtResumeHigh, txtResumeWr, txtShareYour, txtSilverPay, txtSkipPay,
                    vHead);
        }
        // Turns the numeric id into its full resource name, of the form package:type/entry, so the
        // message identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that wants to handle a mismatched layout
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
