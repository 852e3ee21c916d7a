/*
 * Declares an empty interface with no members.
 */
package com.milerex.api.base

interface IHttpService
