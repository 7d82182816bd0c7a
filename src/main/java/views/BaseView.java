package views;

/**
 * The view side of a screen as its presenters see it: the loading indicator, the connection check,
 * and error and toast messages. BaseMyloActivity implements it.
 */
public interface BaseView {
    void showProgressBar();

    void hideProgressBar();

    boolean isProgressVisible();

    boolean isNetworkConnected();

    void showNoInternetError();

    void showError(String message);

    void showToast(int resID);
}
