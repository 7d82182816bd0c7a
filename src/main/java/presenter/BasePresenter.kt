package presenter

/**
 * The MVP presenter base under the package its callback readers import (app.mvp.BasePresenter).
 */
typealias BasePresenter = app.mvp.BasePresenter
