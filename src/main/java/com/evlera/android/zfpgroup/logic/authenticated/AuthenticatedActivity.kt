/*
 * Base activity for screens backed by an AuthenticatedViewModel; subclasses must implement
 * onUnauthorizedError.
 */
package com.evlera.android.zfpgroup.logic.authenticated

import com.evlera.android.zfpgroup.logic.base.BaseActivity

abstract class AuthenticatedActivity<T : AuthenticatedViewModel> : BaseActivity<T>() {

    protected abstract fun onUnauthorizedError()
}
