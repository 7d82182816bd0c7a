/*
 * Groups three MultiLanguageKeys references named heading, message and button, each with a plain
 * getter and setter. None is initialized, so each getter returns null until its setter runs. The
 * setters keep the passed reference itself, so later changes to that object show through here.
 */
package in.landeno.pregnancy.baby.app.data.models.asknudge;

import in.landeno.pregnancy.baby.app.mvvm.models.MultiLanguageKeys;

public class AskNudgeData {
    private MultiLanguageKeys button;

    private MultiLanguageKeys heading;

    private MultiLanguageKeys message;

    public MultiLanguageKeys getButton() {
        return this.button;
    }

    public MultiLanguageKeys getHeading() {
        return this.heading;
    }

    public MultiLanguageKeys getMessage() {
        return this.message;
    }

    public void setButton(MultiLanguageKeys multiLanguageKeys) {
        this.button = multiLanguageKeys;
    }

    public void setHeading(MultiLanguageKeys multiLanguageKeys) {
        this.heading = multiLanguageKeys;
    }

    public void setMessage(MultiLanguageKeys multiLanguageKeys) {
        this.message = multiLanguageKeys;
    }
}
