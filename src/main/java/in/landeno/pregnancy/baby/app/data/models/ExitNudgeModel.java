/*
 * Holds three MultiLanguageKeys values, each behind its own getter and setter.
 */
package in.landeno.pregnancy.baby.app.data.models;

import in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys;

public class ExitNudgeModel {
    /**
     * The fields use camelCase while the accessors use snake_case (getPrompt_title reads
     * promptTitle), so mapping by field and mapping by accessor see different names. Rename both
     * sides together.
     */
    private MultiLanguageKeys promptTitle;
    private MultiLanguageKeys continueButton;
    private MultiLanguageKeys exitButton;

    public MultiLanguageKeys getPrompt_title() {
        return promptTitle;
    }

    public void setPrompt_title(MultiLanguageKeys promptTitle) {
        this.promptTitle = promptTitle;
    }

    public MultiLanguageKeys getContinue_button() {
        return continueButton;
    }

    public void setContinue_button(MultiLanguageKeys continueButton) {
        this.continueButton = continueButton;
    }

    public MultiLanguageKeys getExit_button() {
        return exitButton;
    }

    public void setExit_button(MultiLanguageKeys exitButton) {
        this.exitButton = exitButton;
    }
}
