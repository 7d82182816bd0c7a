package in.landeno.pregnancy.baby.app.data.models.remoteConfig;

/**
 * Remote config "hide_post". No field of it is read.
 */
public class HidePostRemoteModel {
}
