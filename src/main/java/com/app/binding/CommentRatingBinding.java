/*
 * Looks up the views of a rating form inside an inflated layout and keeps seven of them as public
 * final fields for callers to use directly. bind searches for each required id in a fixed order
 * and builds the holder only when every one is found, including a title text view that it checks
 * for but does not store. If any lookup returns null, the method throws instead of returning a
 * partial holder.
 */
package com.app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.main.R;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.evnodor.VideoCacheUtils;
import com.viewbinding.LayoutBinding;

public final class CommentRatingBinding implements LayoutBinding {
    public final BKTextView submitButton;
    public final ImageView faceImage;
    public final LinearLayout ratingLayout;
    public final FrameLayout titleLayout;
    public final RatingBar ratingBar;
    public final EditText contentInput;
    public final TextView countText;

    public CommentRatingBinding(BKTextView submitButton, ImageView faceImage, LinearLayout ratingLayout,
                                FrameLayout titleLayout, RatingBar ratingBar, EditText contentInput, TextView countText) {
        this.submitButton = submitButton;
        this.faceImage = faceImage;
        this.ratingLayout = ratingLayout;
        this.titleLayout = titleLayout;
        this.ratingBar = ratingBar;
        this.contentInput = contentInput;
        this.countText = countText;
    }

    @NonNull
    public static CommentRatingBinding bind(@NonNull View view) {
        // rid always holds the id being looked up at that moment, so when a lookup fails, the
        // exception below names that view; for example, a layout without img_face fails at the
        // second step and the message names img_face.
        int rid = R.id.btn_submit;
        // The cast assumes the view found has the declared widget type; a view of another type
        // raises ClassCastException rather than the missing-view error.
        BKTextView submitButton = (BKTextView) VideoCacheUtils.findViewByIdDeep(view, rid);
        if (submitButton != null) {
            rid = R.id.img_face;
            ImageView faceImage = (ImageView) VideoCacheUtils.findViewByIdDeep(view, rid);
            if (faceImage != null) {
                rid = R.id.lyt_rating;
                LinearLayout ratingLayout = (LinearLayout) VideoCacheUtils.findViewByIdDeep(view, rid);
                if (ratingLayout != null) {
                    rid = R.id.lyt_title;
                    FrameLayout titleLayout = (FrameLayout) VideoCacheUtils.findViewByIdDeep(view, rid);
                    if (titleLayout != null) {
                        rid = R.id.rb_comment;
                        RatingBar ratingBar = (RatingBar) VideoCacheUtils.findViewByIdDeep(view, rid);
                        if (ratingBar != null) {
                            rid = R.id.txt_content;
                            EditText contentInput = (EditText) VideoCacheUtils.findViewByIdDeep(view, rid);
                            if (contentInput != null) {
                                rid = R.id.txt_count;
                                TextView countText = (TextView) VideoCacheUtils.findViewByIdDeep(view, rid);
                                if (countText != null) {
                                    rid = R.id.txt_title;
                                    TextView titleText = (TextView) VideoCacheUtils.findViewByIdDeep(view, rid);

                                    if (titleText!=null){
                                        // The root itself must be a BKLinearLayout, or this cast
                                        // throws ClassCastException even though every lookup
                                        // succeeded.
                                        BKLinearLayout rootView = (BKLinearLayout) view;
                                        return new CommentRatingBinding(submitButton, faceImage, ratingLayout, titleLayout, ratingBar, contentInput, countText);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // its full resource name for the message.
        String missingId = view.getResources().getResourceName(rid);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
