package in.landeno.pregnancy.baby.app.ui.adapter;

/**
 * The notification screen as its tab adapters know it: NotificationActivity implements it (as it
 * implements AdapterEventListener). The adapters cast their listener to NotificationActivity before
 * calling it (reloadTabs, fragments), so no member is called through this type and it declares none.
 */
public interface NotificationTabListener {
}
