/*
 * Drives the stage cards of StageSelector through the selector's open flags, in two groups:
 * pregnant, mother and ttc form one, and father, fatherPregnant and fatherTtc form the other. A
 * closed card is marked open and slid out with animateSlideOut, while closing a card clears its
 * flag and runs animateBounce. Most cards record their stage through a select method on the
 * selector. The father TTC card does that work inline instead, and the continue button only calls
 * onContinueClicked.
 */
package app.onboarding.listeners;

import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;

/**
 * Click handler for the stage cards and the continue button of StageSelector.
 * Opening one card closes the other cards of its group; clicking an open card continues.
 */
public final class StageCardClickListener implements View.OnClickListener {

    /**
     * Chosen at construction and never changed, so an instance always handles the same card or
     * button.
     */
    public final int action;
    public final StageSelector selector;

    public StageCardClickListener(StageSelector selector, int action) {
        this.action = action;
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // fatherCard click
                // The stage is selected before the open check, so a second click on an open card
                // continues with this stage already set.
                selector.selectFather();
                if (!selector.fatherCardOpen) {
                    selector.fatherCardOpen = true;
                    StageSelector.animateSlideOut(selector.binding.fatherCard);
                } else {
                    // onContinueClicked runs before the other cards of the group are closed, while
                    // their open flags still hold their earlier values.
                    selector.onContinueClicked();
                }
                // Each flag is checked first, so a card that is already closed is not bounced
                // again.
                if (selector.fatherPregnantCardOpen) {
                    selector.fatherPregnantCardOpen = false;
                    StageSelector.animateBounce(selector.binding.fatherPregnantCard);
                }
                if (selector.fatherTtcCardOpen) {
                    selector.fatherTtcCardOpen = false;
                    StageSelector.animateBounce(selector.binding.fatherTtcCard);
                    break;
                }
                break;
            case 1: { // fatherTtcCard click
                // This card does its selection inline. It calls trackStageMotherClick and stores
                // "father_ttc" as selectedStage. It logs clicked_stage only outside a stage
                // change, sends the stage to the service and marks a stage as selected. It then
                // colours its card view, starts the shimmer and refreshes the card styles.
                selector.analytics.trackStageMotherClick();
                selector.selectedStage = "father_ttc";
                if (!selector.isStageChange) {
                    selector.analytics.trackOverallStage("clicked_stage", "father_ttc");
                }
                selector.sendStageToService(selector.selectedStage);
                selector.isStageSelected = true;
                selector.binding.fatherTtcCardView.setCardBackgroundColor(selector.getResources().getColor(R.color.colorPrimary));
                selector.binding.shimmerView.startShimmer();
                selector.updateStageCardStyles();
                if (!selector.fatherTtcCardOpen) {
                    selector.fatherTtcCardOpen = true;
                    StageSelector.animateSlideOut(selector.binding.fatherTtcCard);
                } else {
                    selector.onContinueClicked();
                }
                if (selector.fatherPregnantCardOpen) {
                    selector.fatherPregnantCardOpen = false;
                    StageSelector.animateBounce(selector.binding.fatherPregnantCard);
                }
                if (selector.fatherCardOpen) {
                    selector.fatherCardOpen = false;
                    StageSelector.animateBounce(selector.binding.fatherCard);
                    break;
                }
                break;
            }
            case 2: // continueButton click
                // Continues without changing any open flag or selection.
                selector.onContinueClicked();
                break;
            case 3: // pregnantCard click
                // Unlike the other cards, pregnant calls selectPregnant only after the open check
                // and after closing the other cards. On a second click, onContinueClicked
                // therefore runs before selectPregnant within this click.
                if (!selector.pregnantCardOpen) {
                    selector.pregnantCardOpen = true;
                    StageSelector.animateSlideOut(selector.binding.pregnantCard);
                } else {
                    selector.onContinueClicked();
                }
                if (selector.motherCardOpen) {
                    selector.motherCardOpen = false;
                    StageSelector.animateBounce(selector.binding.motherCard);
                }
                if (selector.ttcCardOpen) {
                    selector.ttcCardOpen = false;
                    StageSelector.animateBounce(selector.binding.ttcCard);
                }
                selector.selectPregnant();
                break;
            case 4: // motherCard click
                // Mother follows the same order as father: select first, then open or continue,
                // then close the others.
                selector.selectMother();
                if (!selector.motherCardOpen) {
                    selector.motherCardOpen = true;
                    StageSelector.animateSlideOut(selector.binding.motherCard);
                } else {
                    selector.onContinueClicked();
                }
                if (selector.pregnantCardOpen) {
                    selector.pregnantCardOpen = false;
                    StageSelector.animateBounce(selector.binding.pregnantCard);
                }
                if (selector.ttcCardOpen) {
                    selector.ttcCardOpen = false;
                    StageSelector.animateBounce(selector.binding.ttcCard);
                    break;
                }
                break;
            case 5: // fatherPregnantCard click
                selector.selectFatherPregnant();
                if (!selector.fatherPregnantCardOpen) {
                    selector.fatherPregnantCardOpen = true;
                    StageSelector.animateSlideOut(selector.binding.fatherPregnantCard);
                } else {
                    selector.onContinueClicked();
                }
                if (selector.fatherCardOpen) {
                    selector.fatherCardOpen = false;
                    StageSelector.animateBounce(selector.binding.fatherCard);
                }
                if (selector.fatherTtcCardOpen) {
                    selector.fatherTtcCardOpen = false;
                    StageSelector.animateBounce(selector.binding.fatherTtcCard);
                    break;
                }
                break;
            default: // ttcCard click
                // Any action not listed above is treated as the ttc card.
                selector.selectTtc();
                if (!selector.ttcCardOpen) {
                    selector.ttcCardOpen = true;
                    StageSelector.animateSlideOut(selector.binding.ttcCard);
                } else {
                    selector.onContinueClicked();
                }
                if (selector.pregnantCardOpen) {
                    selector.pregnantCardOpen = false;
                    StageSelector.animateBounce(selector.binding.pregnantCard);
                }
                if (selector.motherCardOpen) {
                    selector.motherCardOpen = false;
                    StageSelector.animateBounce(selector.binding.motherCard);
                }
                break;
        }
    }
}
