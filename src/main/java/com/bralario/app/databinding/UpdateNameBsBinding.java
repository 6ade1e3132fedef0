/*
 * Gives typed access to the views of the update_name_bs layout. A caller either inflates the
 * layout through one of the two inflate methods or hands an already inflated root to bind; both
 * paths end in bind, which looks up each child by id and builds the object only when all of them
 * are present. The fields are final and set once by the private constructor, so a binding keeps
 * pointing at the same views after construction, and getRoot hands back the ScrollView the
 * children were found under.
 */
package com.bralario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class UpdateNameBsBinding implements ViewBinding {
    /**
     * Typed as ScrollView rather than View so getRoot can return the narrower type without a cast
     * at the call site.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnUpdateName;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText edtFirstName;

    @NonNull
    public final EditText edtLastName;

    @NonNull
    public final EditText edtMiddleName;

    @NonNull
    public final ImageView imgBackBs;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView84;

    @NonNull
    public final TextView textView85;

    @NonNull
    public final TextView txtChooseCategory;

    @NonNull
    public final View view8;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that none of
     * these arguments is null.
     */
    private UpdateNameBsBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdateName,
            @NonNull CardView cardView4, @NonNull ConstraintLayout container, @NonNull EditText edtFirstName,
            @NonNull EditText edtLastName, @NonNull EditText edtMiddleName, @NonNull ImageView imgBackBs,
            @NonNull TextView textView80, @NonNull TextView textView84, @NonNull TextView textView85,
            @NonNull TextView txtChooseCategory, @NonNull View view8) {
        this.rootView = rootView;
        this.btnUpdateName = btnUpdateName;
        this.cardView4 = cardView4;
        this.container = container;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtMiddleName = edtMiddleName;
        this.imgBackBs = imgBackBs;
        this.textView80 = textView80;
        this.textView84 = textView84;
        this.textView85 = textView85;
        this.txtChooseCategory = txtChooseCategory;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateNameBsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params
        // until someone adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateNameBsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root and not
        // the parent; a non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.update_name_bs, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent, since
            // addView is called on it directly.
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception comes after the root
        // was already added to the parent.
        return bind(root);
    }

    @NonNull
    public static UpdateNameBsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id it just
        // tried; on success the block never ends normally, because its last statement returns.
        missingId: {
            // This order decides which id is named when several are absent: if both btnUpdateName
            // and view8 are missing, the first check breaks and only btnUpdateName appears in the
            // message.
            id = R.id.btnUpdateName;
            Button btnUpdateName = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateName == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edtFirstName;
            EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = R.id.edtLastName;
            EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtLastName == null) {
                break missingId;
            }

            id = R.id.edtMiddleName;
            EditText edtMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (edtMiddleName == null) {
                break missingId;
            }

            id = R.id.img_back_bs;
            ImageView imgBackBs = ViewBindings.findChildViewById(rootView, id);
            if (imgBackBs == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextView textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.textView84;
            TextView textView84 = ViewBindings.findChildViewById(rootView, id);
            if (textView84 == null) {
                break missingId;
            }

            id = R.id.textView85;
            TextView textView85 = ViewBindings.findChildViewById(rootView, id);
            if (textView85 == null) {
                break missingId;
            }

            id = R.id.txt_choose_category;
            TextView txtChooseCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtChooseCategory == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ScrollView; any other root type fails here
            // with ClassCastException even though every child was found.
            return new UpdateNameBsBinding((ScrollView) rootView, btnUpdateName, cardView4, container, edtFirstName,
                    edtLastName, edtMiddleName, imgBackBs, textView80, textView84, textView85, txtChooseCategory,
                    view8);
        }
        // Converts the int id into its resource name, of the form package:id/entry, so the message
        // names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
