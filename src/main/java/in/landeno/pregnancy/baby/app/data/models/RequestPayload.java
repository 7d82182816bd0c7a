package in.landeno.pregnancy.baby.app.data.models;

/**
 * The body of MyloApiService.postRequestPayload. No caller builds one with fields set.
 */
public class RequestPayload {
}
