/*
 * Empty type that serves as the bound on BaseFragment's presenter parameter.
 */
package com.brarefen.common.base;

public class BasePresenter {
}
