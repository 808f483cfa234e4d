/*
 * Full-screen rating popup. An intro Lottie animation plays first, and the star bar stays hidden
 * and disabled until it ends. Each star count the user picks rewrites the image, texts and button
 * style, and records canRateOnStore and rating. A tap on the rate button logs an analytics event
 * tagged with the show count or "settings", then either dismisses or, at five stars, marks the app
 * rated and opens its store page. A tap on the background dismisses only while dismissible is
 * true, which the animation callbacks toggle.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicActivityNotBinding;
import com.basic.lib.withbinding.BasicPopDialog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AppStoreKt;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.StringBuilderHelper;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogRateStarsBinding;
import kotlin.jvm.internal.Intrinsics;

public class RateStarsPopupWindow extends BasicPopDialog<BasicActivityNotBinding, PopdialogRateStarsBinding> {

    /**
     * True only after the user picks 5 stars; it decides whether the rate button opens the store
     * or just dismisses.
     */
    public boolean canRateOnStore = false;

    /**
     * The last star count the user chose, which is appended to the analytics payload on a button
     * click.
     */
    public int rating = 0;

    /**
     * Kept false while the intro rating animation runs, so background taps cannot close the popup
     * mid-animation.
     */
    public boolean dismissible = false;
    /**
     * Chooses the analytics label: the show-count ordinal when true, "settings" when false.
     */
    public boolean fromRateFlow;

    @Override
    public final int getPopupHeight() {
        // The popup fills the screen height.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    /**
     * fromRateFlow is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public RateStarsPopupWindow(@NonNull BasicActivityNotBinding mActivity, Boolean fromRateFlow) {
        super(mActivity);
        // Declares that the popup needs to interact with an input method.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        this.fromRateFlow = fromRateFlow;
    }

    /**
     * Both animations are cancelled before the base class runs, so they stop playing and stop
     * firing their listeners.
     */
    @Override
    public void restoreWindow() {
        ((PopdialogRateStarsBinding) viewBinding).lavRating.cancelAnimation();
        ((PopdialogRateStarsBinding) viewBinding).lavArrows.cancelAnimation();

        super.restoreWindow();
    }

    /**
     * After the base class runs, this shrinks the star bar if it nearly fills the content width.
     */
    @Override
    public void saveWindowState() {
        super.saveWindowState();
        ((PopdialogRateStarsBinding) viewBinding).rbStarCount.post(new Runnable() {
            @Override
            public void run() {
                int rootContentWidth = ((PopdialogRateStarsBinding) viewBinding).rootContent.getMeasuredWidth();

                // Runs when the gap between content width and bar width is under 15dp, including
                // when the bar is wider than the content.
                if ((rootContentWidth - ((PopdialogRateStarsBinding) viewBinding).rbStarCount.getMeasuredWidth()) < DpConverter.dpToPx(15f)) {
                    // Example at a density of 3 with 1000px of content: 15dp is 45px, so the
                    // height is (1000 − 45) × 0.17454545 ≈ 166.7, truncated to 166px.
                    int rbStarHeightFinal = (int) ((rootContentWidth - DpConverter.dpToPx(15f)) * .17454545f);
                    ViewGroup.LayoutParams params = ((PopdialogRateStarsBinding) viewBinding).rbStarCount.getLayoutParams();
                    // params and lp2 are the same LayoutParams object, so both the height and the
                    // margin land on it.
                    ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) ((PopdialogRateStarsBinding) viewBinding).rbStarCount.getLayoutParams();
                    lp2.bottomMargin = DpConverter.dpToPx(6.8f);
                    params.height = rbStarHeightFinal;

                    ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setLayoutParams(params);
                    ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setLayoutParams(lp2);
                }
            }
        });
    }

    /**
     * Resets the popup to its zero-star look, attaches the animation listeners, shows the window,
     * then starts the animations and installs the star-bar handlers.
     */
    @Override
    public void showAtCenter() {
        // Allowed again here in case a previous showing ended while it was false.
        dismissible = true;
        ((PopdialogRateStarsBinding) viewBinding).lavRating.setVisibility(View.VISIBLE);
        ((PopdialogRateStarsBinding) viewBinding).lavArrows.setAlpha(1f);

        ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setRating(0);
        ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setAlpha(0f);

        // Applies the zero-star texts and disables the button, matching the bar that was just
        // reset to 0.
        showEncourageState();

        ((PopdialogRateStarsBinding) viewBinding).lavRating.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setAlpha(0f);
                ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setEnabled(false);
                // While the intro plays, the bar is hidden and disabled and background taps are
                // ignored.
                dismissible = false;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // When the intro ends, the bar is shown and enabled, and the popup can be
                // dismissed again.
                dismissible = true;
                ((PopdialogRateStarsBinding) viewBinding).lavRating.setVisibility(View.INVISIBLE);
                // No cancelAnimation here: Lottie's cancel reports onAnimationEnd again, without end.

                ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setAlpha(1f);
                ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                // A cancel, for example from restoreWindow, also re-allows dismissal so the popup
                // does not get stuck open.
                dismissible = true;
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        ((PopdialogRateStarsBinding) viewBinding).lavArrows.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // No cancelAnimation here: Lottie's cancel reports onAnimationEnd again, without end.
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        // The window is shown before the animations start; their onAnimationStart callbacks then
        // hide and disable the bar.
        super.showAtCenter();

        ((PopdialogRateStarsBinding) viewBinding).lavRating.playAnimation();
        ((PopdialogRateStarsBinding) viewBinding).lavArrows.playAnimation();


        ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setAlpha(1f);
                // Returning false leaves the touch to the RatingBar, so it still changes the
                // rating; the only extra effect is that the bar turns fully opaque.
                return false;
            }
        });
        ((PopdialogRateStarsBinding) viewBinding).rbStarCount.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                                                                                                @Override
                                                                                                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                                                                                                    // Only user changes count; the programmatic
                                                                                                    // setRating(0) in showAtCenter reports fromUser as
                                                                                                    // false and is ignored.
                                                                                                    if (fromUser) {
                                                                                                        // The cast truncates the value: 3.5 becomes 3 stars.
                                                                                                        int starCount = (int) rating;
                                                                                                        switch (starCount) {
                                                                                                            // Dragging back to zero returns to the encourage
                                                                                                            // state, with the button disabled.
                                                                                                            case 0:
                                                                                                                showEncourageState();
                                                                                                                break;
                                                                                                            // For 1 to 3 stars, the matching image is set before
                                                                                                            // the shared feedback texts; canRateOnStore stays
                                                                                                            // false, so the button only dismisses.
                                                                                                            case 1://feedback
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).img.setImageResource(R.drawable.onestar);
                                                                                                                showFeedbackState();
                                                                                                                break;
                                                                                                            case 2://feedback
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).img.setImageResource(R.drawable.twostar);
                                                                                                                showFeedbackState();
                                                                                                                break;
                                                                                                            case 3://feedback
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).img.setImageResource(R.drawable.threestar);
                                                                                                                showFeedbackState();
                                                                                                                break;
                                                                                                            // Four stars enables the button but keeps
                                                                                                            // canRateOnStore false, so a click logs and
                                                                                                            // dismisses.
                                                                                                            case 4:
                                                                                                                canRateOnStore = false;
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setEnabled(true);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).img.setImageResource(R.drawable.fourstar);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).tvTitle.setText(R.string.We_like);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).tvFeedback.setText(R.string.Thanks_your_feedback);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setText(R.string.Rate);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).tvBest.setText(R.string.The_best);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setBackgroundResource(R.drawable.bt_orange);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setTextColor(activity.getResources().getColor(R.color.color_ffffffff));
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).lavArrows.setVisibility(View.VISIBLE);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).lavArrows.setAlpha(1);
                                                                                                                break;
                                                                                                            // This is the only case that sets canRateOnStore,
                                                                                                            // which turns the button into the store link and
                                                                                                            // hides the arrows animation.
                                                                                                            case 5:
                                                                                                                canRateOnStore = true;
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setEnabled(true);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).img.setImageResource(R.drawable.fivestar);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).tvTitle.setText(R.string.Wow);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).tvBest.setText("");
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).tvFeedback.setText(R.string.Your_satisfaction);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setText(R.string.Google_Play);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setBackgroundResource(R.drawable.bt_orange);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).btRatestar.setTextColor(activity.getResources().getColor(R.color.color_ffffffff));

                                                                                                                ((PopdialogRateStarsBinding) viewBinding).lavArrows.setVisibility(View.GONE);
                                                                                                                ((PopdialogRateStarsBinding) viewBinding).lavArrows.setAlpha(0);
                                                                                                                break;
                                                                                                            // Counts outside 0 to 5 leave the UI unchanged, but
                                                                                                            // they are still recorded in rating below.
                                                                                                            default:
                                                                                                                break;
                                                                                                        }


                                                                                                        // Recorded for every user change, so the analytics
                                                                                                        // payload reflects the latest pick.
                                                                                                        RateStarsPopupWindow.this.rating = starCount;
                                                                                                    }
                                                                                                }
                                                                                            }

        );
    }

    @NonNull
    public final View getRootView() {
        return getViewBinding().getRoot();
    }

    @Nullable
    @Override
    public final View[] getClickViews() {
        // onClickView tells these two views apart: the background dismisses the popup, and the
        // button rates.
        return new View[]{((PopdialogRateStarsBinding) viewBinding).rootBg,
                ((PopdialogRateStarsBinding) viewBinding).btRatestar};
    }

    /**
     * The zero-star look: the button is disabled, grey and shown with a dimmer text color, and
     * canRateOnStore is cleared.
     */
    public void showEncourageState() {

        canRateOnStore = false;
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setEnabled(false);
        ((PopdialogRateStarsBinding) viewBinding).img.setImageResource(R.drawable.encourage);
        ((PopdialogRateStarsBinding) viewBinding).tvTitle.setText(R.string.Thanks_for);
        ((PopdialogRateStarsBinding) viewBinding).tvFeedback.setText(activity.getResources().getString(R.string.We_d_greatly_appreciate));
        ((PopdialogRateStarsBinding) viewBinding).tvBest.setText(R.string.The_best);
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setText(R.string.Rate);
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setBackgroundResource(R.drawable.bt_grey);
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setTextColor(activity.getResources().getColor(R.color.color_b8ffffff));
        ((PopdialogRateStarsBinding) viewBinding).lavArrows.setVisibility(View.VISIBLE);
        ((PopdialogRateStarsBinding) viewBinding).lavArrows.setAlpha(1);
    }

    /**
     * Shared texts for 1 to 3 stars; the caller sets the star image first, because this method
     * does not touch it.
     */
    public void showFeedbackState() {
        canRateOnStore = false;
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setEnabled(true);
        ((PopdialogRateStarsBinding) viewBinding).tvTitle.setText(R.string.Oh_no);
        ((PopdialogRateStarsBinding) viewBinding).tvFeedback.setText(activity.getResources().getString(R.string.We_d_love_feedback));
        ((PopdialogRateStarsBinding) viewBinding).tvBest.setText(R.string.The_best);
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setText(R.string.Rate);
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setBackgroundResource(R.drawable.bt_orange);
        ((PopdialogRateStarsBinding) viewBinding).btRatestar.setTextColor(activity.getResources().getColor(R.color.color_ffffffff));
        ((PopdialogRateStarsBinding) viewBinding).lavArrows.setVisibility(View.VISIBLE);
        ((PopdialogRateStarsBinding) viewBinding).lavArrows.setAlpha(1);
    }


    @Override
    public void onClickView(@NonNull View view) {
        PopdialogRateStarsBinding g = ((PopdialogRateStarsBinding) viewBinding);
        Intrinsics.checkNotNullParameter(view, "view");

        // A background tap is ignored while the intro animation is running.
        if (view == g.rootBg) {
            if (dismissible) {
                dismissPopup();
            }

        } else if (view == g.btRatestar) {
            // In the rate flow, the stored show count picks the label: 1, 2 or 3 log as first,
            // second or third, and any other count logs nothing. Outside the rate flow the label
            // is "settings".
            if (fromRateFlow) {
                switch (PreferenceStore.ratePopShowCount.getValue().getValue()) {
                    case 1:
                        // The payload is the label followed by the star count; for example, show
                        // count 2 with 4 stars logs under "second,".
                        Analytics.logEvent("rate_pop_click", "first," + StringBuilderHelper.newStringBuilder("").append(rating).toString());
                        break;
                    case 2:
                        Analytics.logEvent("rate_pop_click", "second," + StringBuilderHelper.newStringBuilder("").append(rating).toString());
                        break;
                    case 3:
                        Analytics.logEvent("rate_pop_click", "third," + StringBuilderHelper.newStringBuilder("").append(rating).toString());
                        break;
                }
            } else {
                Analytics.logEvent("rate_pop_click", "settings," + StringBuilderHelper.newStringBuilder("").append(rating).toString());
            }
            // Below five stars, the click ends after logging by closing the popup.
            if (!canRateOnStore) {
                dismissPopup();
            } else {
                // The bar must still read exactly 5. Then the rated flag is stored, the popup
                // closes, and the store opens for this app's own package name, in that order.
                if (((PopdialogRateStarsBinding) viewBinding).rbStarCount.getRating() == 5) {
                    PreferenceStore.rated.getValue().setValue(Boolean.TRUE);
                    dismissPopup();
                    Activity b1 =  this.activity;
                    AppStoreKt.openAppInStore(b1, b1.getPackageName());
                }
            }
        }


    }

}
