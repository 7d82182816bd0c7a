/*
 * Holds a heading, a subheading and a list of Facts, with plain accessors. getSubheading and
 * setSubheading use the subHeading field. All three fields are null until their setters are
 * called.
 */
package in.landeno.pregnancy.baby.app.data.models;

import java.util.ArrayList;

public class ResponseLoginAnimationData {
    private ArrayList<Facts> facts;
    private String heading;

    public ArrayList<Facts> getFacts() {
        return facts;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubheading() {
        return subHeading;
    }

    private String subHeading;

    public void setFacts(ArrayList <Facts> facts) {
        this.facts=facts;
    }

    public void setHeading(String heading) {
        this.heading=heading;
    }

    public void setSubheading(String subheading){
        this.subHeading=subheading;
    }
}
