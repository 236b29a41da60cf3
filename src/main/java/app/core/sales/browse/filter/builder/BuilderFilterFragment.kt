package app.core.sales.browse.filter.builder

import app.di.detail.subtitle.BuilderFilterDialog

/**
 * The builder filter sheet of the sale list, as the injector map knows it.
 */
class BuilderFilterFragment : BuilderFilterDialog()
