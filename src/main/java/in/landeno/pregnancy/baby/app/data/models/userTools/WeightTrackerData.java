/*
 * Gathers what one weight-tracker screen reads: weights, height in feet and inches, a BMI value
 * with its BmiString texts, insight text with a linked article id, four GraphPlot series, earlier
 * WeightTrackerPrevious records and a list of ResponseGeneralData items. Each field is a plain
 * mutable slot with its own getter and setter; nothing is computed, validated or copied, so a list
 * getter hands out the very list its setter received and changes made through it show in this
 * object.
 */
package in.landeno.pregnancy.baby.app.data.models.userTools;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

import java.util.ArrayList;

public class WeightTrackerData {

    /**
     * Weights, height parts, BMI and the last entry date are all strings, so comparing or charting
     * them needs a parse by the caller.
     */
    private String bmi, current_weight, goal_weight, height_ft, height_in, insight, insight_btn_text,
            last_entered_date, starting_weight, todayWeight;

    private BmiString bmi_string;

    /**
     * Four separate point series; each list stays null, not empty, until its setter runs.
     */
    private ArrayList<GraphPlot> graph, lower_graph, real_graph, upper_graph;

    /**
     * Plain int, so it reads 0 when no article id was set.
     */
    private int insight_link_article;

    private ArrayList<WeightTrackerPrevious> previous_records;

    private ArrayList<ResponseGeneralData> generalItemData;

    /**
     * Boxed Float, unlike expected_weight, so a missing pre-pregnancy weight can be held as null
     * instead of 0.
     */
    private Float pre_pregnancy_weight;

    /**
     * Primitive float, so it reads 0.0 when never set and cannot mark a missing value.
     */
    private float expected_weight;

    public String getBmi() {
        return bmi;
    }

    public BmiString getBmi_string() {
        return bmi_string;
    }

    public String getCurrent_weight() {
        return current_weight;
    }

    public float getExpected_weight() {
        return expected_weight;
    }

    public ArrayList<ResponseGeneralData> getGeneralItemData() {
        return generalItemData;
    }

    public String getGoal_weight() {
        return goal_weight;
    }

    public ArrayList<GraphPlot> getGraph() {
        return graph;
    }

    public String getHeight_ft() {
        return height_ft;
    }

    public String getHeight_in() {
        return height_in;
    }

    public String getInsight() {
        return insight;
    }

    public String getInsight_btn_text() {
        return insight_btn_text;
    }

    public int getInsight_link_article() {
        return insight_link_article;
    }

    public String getLast_entered_date() {
        return last_entered_date;
    }

    public ArrayList<GraphPlot> getLower_graph() {
        return lower_graph;
    }

    /**
     * May return null; assigning the result straight to a float unboxes it and throws
     * NullPointerException in that case.
     */
    public Float getPre_pregnancy_weight() {
        return pre_pregnancy_weight;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public ArrayList<WeightTrackerPrevious> getPrevious_records() {
        return previous_records;
    }

    public ArrayList<GraphPlot> getReal_graph() {
        return real_graph;
    }

    public String getStarting_weight() {
        return starting_weight;
    }

    /**
     * Kept apart from current_weight; nothing in this class relates the two.
     */
    public String getTodayWeight() {
        return todayWeight;
    }

    public ArrayList<GraphPlot> getUpper_graph() {
        return upper_graph;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setBmi_string(BmiString bmi_string) {
        this.bmi_string = bmi_string;
    }

    public void setCurrent_weight(String current_weight) {
        this.current_weight = current_weight;
    }

    public void setExpected_weight(float expected_weight) {
        this.expected_weight = expected_weight;
    }

    public void setGeneralItemData(ArrayList<ResponseGeneralData> generalItemData) {
        this.generalItemData = generalItemData;
    }

    public void setGoal_weight(String goal_weight) {
        this.goal_weight = goal_weight;
    }

    public void setGraph(ArrayList<GraphPlot> graph) {
        this.graph = graph;
    }

    public void setHeight_ft(String height_ft) {
        this.height_ft = height_ft;
    }

    public void setHeight_in(String height_in) {
        this.height_in = height_in;
    }

    public void setInsight(String insight) {
        this.insight = insight;
    }

    public void setInsight_btn_text(String insight_btn_text) {
        this.insight_btn_text = insight_btn_text;
    }

    public void setInsight_link_article(int insight_link_article) {
        this.insight_link_article = insight_link_article;
    }

    public void setLast_entered_date(String last_entered_date) {
        this.last_entered_date = last_entered_date;
    }

    public void setLower_graph(ArrayList<GraphPlot> lower_graph) {
        this.lower_graph = lower_graph;
    }

    public void setPre_pregnancy_weight(Float pre_pregnancy_weight) {
        this.pre_pregnancy_weight = pre_pregnancy_weight;
    }

    public void setPrevious_records(ArrayList<WeightTrackerPrevious> previous_records) {
        this.previous_records = previous_records;
    }

    public void setReal_graph(ArrayList<GraphPlot> real_graph) {
        this.real_graph = real_graph;
    }

    public void setStarting_weight(String starting_weight) {
        this.starting_weight = starting_weight;
    }

    public void setTodayWeight(String todayWeight) {
        this.todayWeight = todayWeight;
    }

    public void setUpper_graph(ArrayList<GraphPlot> upper_graph) {
        this.upper_graph = upper_graph;
    }
}
