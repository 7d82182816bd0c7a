/*
 * Mutable Serializable record of a screen number, date strings, two gender strings, language name
 * and code, app version, stage and cycle figures. Each value sits in its own field behind a getter
 * and setter, with no checks or conversions.
 */
package in.landeno.pregnancy.baby.app.data.models.request;

import java.io.Serializable;

public class TempOnboardingData implements Serializable {

  private int screen;

  private String dob;

  /**
   * gender and user_gender are separate fields: getGender and setGender touch gender, while
   * getUserGender and setUserGender touch user_gender.
   */
  private String gender;

  /**
   * Dates are held as Strings, so no format, and no order between lmpDate and dueDate, is
   * enforced.
   */
  private String lmpDate;

  private String dueDate;

 /**
  * language and language_code are independent, so setting one does not update the other.
  */
 private String language;

 private String appversion;

 private String user_gender;

 /**
  * The LanguageCode accessors use camel case while the field keeps its underscore name.
  */
 private String language_code;

 private String stage;

 /**
  * These ints and screen default to 0, so a zero read back can mean either unset or a real zero.
  */
 private int days_last_period;

 private int mcycle;

  private String nonTtcStageOption;

  public String getDob() {
    return dob;
  }

  public String getGender() {
    return gender;
  }

  public String getDueDate() {
    return dueDate;
  }

  public String getLmpDate() {
    return lmpDate;
  }

  public String getLanguage() {
    return language;
  }

    public int getScreen() {
        return screen;
    }

    public String getAppversion()
    {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setDob(String dob) {
    this.dob = dob;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  public void setLmpDate(String lmpDate) {
    this.lmpDate = lmpDate;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setScreen(int screen) {
    this.screen = screen;
  }

  public String getUserGender() {
        return user_gender;
    }

    public void setUserGender(String user_gender) {
        this.user_gender = user_gender;
    }

  public String getLanguageCode()
  {
      return language_code;
  }

  public void setLanguageCode(String language_code)
  {
      this.language_code = language_code;
  }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public int getDays_last_period() {
        return days_last_period;
    }

    public void setDays_last_period(int days_last_period) {
        this.days_last_period = days_last_period;
    }

    public int getMcycle() {
        return mcycle;
    }

    public void setMcycle(int mcycle) {
        this.mcycle = mcycle;
    }

    public String getNonTtcStageOption() {
        return nonTtcStageOption;
    }

    public void setNonTtcStageOption(String nonTtcStageOption) {
        this.nonTtcStageOption = nonTtcStageOption;
    }
}
