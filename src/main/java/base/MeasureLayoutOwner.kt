package base

/**
 * The MVP presenter base (app.mvp.BasePresenter) under the name MemoriesPresenter extends.
 */
typealias MeasureLayoutOwner = app.mvp.BasePresenter
