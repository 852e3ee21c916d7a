/*
 * Declares a single method that takes an AccountManagerActivity to inject.
 */
package com.milerex.app.ui.user.accountmanager;

public interface AccountManagerActivity_GeneratedInjector {
    void injectAccountManagerActivity(AccountManagerActivity accountManagerActivity);
}
