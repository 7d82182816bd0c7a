package in.landeno.pregnancy.baby.app.data.models;

/**
 * The JSON body of the general-data (tab and section) calls, {@code postGeneralData} and
 * {@code fetchGeneralData}; every caller sends it as built, with no field set, so it goes out as
 * an empty object.
 */
public class GeneralDataRequest {
}
