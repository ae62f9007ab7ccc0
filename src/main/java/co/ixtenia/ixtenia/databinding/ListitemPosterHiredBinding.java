/*
 * Holds typed references to the views of the listitem_poster_hired layout. inflate creates the
 * tree and passes it to bind, which finds fifteen required child views by id in a fixed order and
 * builds the binding through the private constructor. Unlike several sibling bindings, it keeps no
 * second reference to the root; the root is reached only through getRoot. A single missing view
 * stops bind with an exception naming its id, so every id looked up below has to exist in the
 * layout.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

/**
 * The {@link androidx.viewbinding.ViewBinding} for {@link co.ixtenia.ixtenia.R.layout.listitem_poster_hired} layout.
 */
public final class ListitemPosterHiredBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout only after all fifteen
     * lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's RoundedImageView, so the view under avatar must be that class or a
     * subclass of it.
     */
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView chatimg;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView imgFlash;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llMail;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llRateReview;

    @NonNull
    public final TextView name;

    /**
     * Bound as ImageView, while tvPhone is a TextView and llPhone a LinearLayout; each field keeps
     * the type its lookup is cast to in bind.
     */
    @NonNull
    public final ImageView phone;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvMail;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView txtGoodRate;

    @NonNull
    public final TextView txtRateCount;

    private ListitemPosterHiredBinding(
            @NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatar,
            @NonNull ImageView chatimg,
            @NonNull TextView desc,
            @NonNull ImageView imgFlash,
            @NonNull LinearLayout llChat,
            @NonNull LinearLayout llMail,
            @NonNull LinearLayout llPhone,
            @NonNull LinearLayout llRateReview,
            @NonNull TextView name,
            @NonNull ImageView phone,
            @NonNull TextView tvChat,
            @NonNull TextView tvMail,
            @NonNull TextView tvPhone,
            @NonNull TextView txtGoodRate,
            @NonNull TextView txtRateCount
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.chatimg = chatimg;
        this.desc = desc;
        this.imgFlash = imgFlash;
        this.llChat = llChat;
        this.llMail = llMail;
        this.llPhone = llPhone;
        this.llRateReview = llRateReview;
        this.name = name;
        this.phone = phone;
        this.tvChat = tvChat;
        this.tvMail = tvMail;
        this.tvPhone = tvPhone;
        this.txtGoodRate = txtGoodRate;
        this.txtRateCount = txtRateCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemPosterHiredBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with attachToParent false: the root gets no parent-derived layout params and
        // addView is not reached on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPosterHiredBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach false makes inflate return the item root itself; the addView below attaches it
        // when asked, and bind gets that root either way.
        View root = inflater.inflate(R.layout.listitem_poster_hired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPosterHiredBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before its lookup, so a break leaves id at the first missing view,
        // checked in this order: avatar, chatimg, desc, img_flash, ll_chat, ll_mail, ll_phone,
        // ll_rateReview, name, phone, tv_chat, tv_mail, tv_phone, txtGoodRate, txtRateCount; if
        // desc and tv_mail are both absent, only desc is reported.
        missingId: {
            id = R.id.avatar;
            // The lookup result is cast to RoundedImageView on assignment; a view of another class
            // under avatar throws ClassCastException rather than the missing-id error.
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.chatimg;
            ImageView chatimg = ViewBindings.findChildViewById(rootView, id);
            if (chatimg == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.img_flash;
            ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
            if (imgFlash == null) {
                break missingId;
            }

            id = R.id.ll_chat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.ll_mail;
            LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
            if (llMail == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_rateReview;
            LinearLayout llRateReview = ViewBindings.findChildViewById(rootView, id);
            if (llRateReview == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            ImageView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_mail;
            TextView tvMail = ViewBindings.findChildViewById(rootView, id);
            if (tvMail == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.txtGoodRate;
            TextView txtGoodRate = ViewBindings.findChildViewById(rootView, id);
            if (txtGoodRate == null) {
                break missingId;
            }

            id = R.id.txtRateCount;
            TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
            if (txtRateCount == null) {
                break missingId;
            }

            // The root is cast only here, so a non-LinearLayout root is detected only after all
            // fifteen views were found; a missing id is reported first.
            return new ListitemPosterHiredBinding((LinearLayout) rootView, avatar, chatimg, desc,
                    imgFlash, llChat, llMail, llPhone, llRateReview, name, phone, tvChat, tvMail,
                    tvPhone, txtGoodRate, txtRateCount);
        }
        // The resource name for the id left by the failed step goes into the message; the thrown
        // type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
