package com.sysavel.tr.presenter.ui.base

import app.league.listeners.InjectableActivity

/**
 * Base of the app's Hilt activities: the component, the injection and the Hilt view-model factory
 * come from InjectableActivity.
 */
abstract class BaseActivity : InjectableActivity()
