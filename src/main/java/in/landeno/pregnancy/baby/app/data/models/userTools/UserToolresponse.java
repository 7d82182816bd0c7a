/*
 * Bundles the results for one user tool: a GeneratePrediction object, a list of GraphPlot points,
 * one current UserToolsData entry and a list of UserToolsData entries. Every field is set and read
 * as a whole reference with no copying or checks, so each stays null until its setter runs.
 */
package in.landeno.pregnancy.baby.app.data.models.userTools;

import java.util.ArrayList;

public class UserToolresponse {

    private GeneratePrediction generatePrediction;
    /**
     * Field names begin with get, which is why the accessors come out as getGetGraphData,
     * setGetUserData and so on.
     */
    private ArrayList<GraphPlot> getGraphData;
    private UserToolsData getUserCurrentData;
    private ArrayList<UserToolsData> getUserData;

    public GeneratePrediction getGeneratePrediction() {
        return generatePrediction;
    }

    public ArrayList<GraphPlot> getGetGraphData() {
        return getGraphData;
    }

    public UserToolsData getGetUserCurrentData() {
        return getUserCurrentData;
    }

    public ArrayList<UserToolsData> getGetUserData() {
        return getUserData;
    }

    public void setGeneratePrediction(GeneratePrediction generatePrediction) {
        this.generatePrediction = generatePrediction;
    }

    public void setGetGraphData(ArrayList<GraphPlot> getGraphData) {
        this.getGraphData = getGraphData;
    }

    public void setGetUserCurrentData(UserToolsData getUserCurrentData) {
        this.getUserCurrentData = getUserCurrentData;
    }

    public void setGetUserData(ArrayList<UserToolsData> getUserData) {
        this.getUserData = getUserData;
    }
}
