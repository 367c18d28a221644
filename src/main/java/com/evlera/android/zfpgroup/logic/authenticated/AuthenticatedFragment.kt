/*
 * Fragment base limited to AuthenticatedViewModel subclasses, adding nothing beyond BaseFragment.
 */
package com.evlera.android.zfpgroup.logic.authenticated

import com.evlera.android.zfpgroup.logic.base.BaseFragment

abstract class AuthenticatedFragment<T : AuthenticatedViewModel> : BaseFragment<T>()
