/*
 * Response envelope holding one ResponseBranchData in its data field, read and replaced through a
 * plain getter and setter.
 */
package in.landeno.pregnancy.baby.app.data.models;

public class CommonResponseBranch {
    ResponseBranchData data;

    public ResponseBranchData getData() {
        return data;
    }

    public void setData(ResponseBranchData data) {
        this.data = data;
    }
}
