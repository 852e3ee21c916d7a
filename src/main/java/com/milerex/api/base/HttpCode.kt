/*
 * Named status codes, each constant holding its numeric value.
 */
package com.milerex.api.base

enum class HttpCode(val code: Int) {
    Success(200),
    Error(400)
}
